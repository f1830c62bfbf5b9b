/*
 * Holds the outcome of an endpoint call: a success with a status code and a non-null payload, or a
 * failure with a null payload, an error category and an optional exception. The private
 * constructor means instances come only from the companion factories.
 */
package com.quaranix.airx3proconfig.apis

class ApiResponse<T : Any> private constructor(
    val wasSuccessful: Boolean,
    val statusCode: Int = -1,
    val payload: T?,
    var errorType: ErrorType? = null,
    var exception: Exception? = null,
) {

    companion object {
        fun <T : Any> success(statusCode: Int, payload: T) =
            ApiResponse(
                wasSuccessful = true,
                statusCode = statusCode,
                payload = payload,
            )

        /**
         * Payload is always null here, so callers must check wasSuccessful before reading it.
         */
        fun <T : Any> error(
            statusCode: Int,
            errorType: ErrorType,
            exception: Exception? = null
        ) = ApiResponse<T>(
            wasSuccessful = false,
            statusCode = statusCode,
            payload = null,
            errorType = errorType,
            exception = exception,
        )

        /**
         * Reports a missing token as BAD_TOKEN with status -1.
         */
        fun <T : Any> getBadTokenErrorResponse() =
            error<T>(-1, ErrorType.BAD_TOKEN, Exception("Null Token"))
    }

    enum class ErrorType { UNAUTHORIZED, TIMEOUT, IOERROR, BAD_TOKEN, VALIDATION, OTHER }

    /**
     * The status code appears in neither form.
     */
    override fun toString(): String = if (wasSuccessful) {
        "SUCCESS[payload = $payload]"
    } else {
        "ERROR[errorType = $errorType,\n exception = $exception]"
    }
}
