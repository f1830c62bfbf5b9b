package com.quaranix.airx3proconfig.apis

import com.quaranix.airx3proconfig.apis.ApiResponse.ErrorType.IOERROR
import com.quaranix.airx3proconfig.apis.ApiResponse.ErrorType.TIMEOUT
import com.quaranix.airx3proconfig.apis.ApiResponse.ErrorType.UNAUTHORIZED
import com.quaranix.airx3proconfig.apis.models.ProfileOfUser
import com.quaranix.airx3proconfig.apis.models.request.NewRegistrationRequest
import com.quaranix.airx3proconfig.apis.models.response.NewRegistrationResponse
import com.quaranix.airx3proconfig.apis.models.response.TokenResponse
import com.quaranix.airx3proconfig.apis.retroApis.MMMEndPoints
import com.quaranix.airx3proconfig.apis.retroApis.RetrofitClientInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.reflect.KCallable

/**
 * Token calls use these endpoints; user and registration calls use getApiRetro.
 */
private fun getAzureApiRetro(): MMMEndPoints = RetrofitClientInstance.getAzureEndPoints()

private fun getApiRetro(): MMMEndPoints = RetrofitClientInstance.getApiEndPoints()

suspend fun CoroutineScope.getAccessToken(parameters: HashMap<String, String>): ApiResponse<TokenResponse> =
    safeApiCall(getAzureApiRetro()::getAccessToken, parameters)

suspend fun CoroutineScope.getAccessTokenInResetPasswordFlow(parameters: HashMap<String, String>): ApiResponse<TokenResponse> =
    safeApiCall(getAzureApiRetro()::getAccessTokenInPasswordResetFlow, parameters)

suspend fun CoroutineScope.getUserDetails(email: String): ApiResponse<ArrayList<ProfileOfUser>> =
    safeApiCall(getApiRetro()::getUser, email)

suspend fun CoroutineScope.createNewRegistration(request: NewRegistrationRequest): ApiResponse<NewRegistrationResponse> =
    safeApiCall(getApiRetro()::createNewRegistration, request)

// The same calls for callers that pass the scope as the first argument.
@JvmName("getAccessTokenIn")
suspend fun getAccessToken(scope: CoroutineScope, parameters: HashMap<String, String>): ApiResponse<TokenResponse> =
    scope.getAccessToken(parameters)

@JvmName("getAccessTokenInResetPasswordFlowIn")
suspend fun getAccessTokenInResetPasswordFlow(scope: CoroutineScope, parameters: HashMap<String, String>): ApiResponse<TokenResponse> =
    scope.getAccessTokenInResetPasswordFlow(parameters)

@JvmName("getUserDetailsIn")
suspend fun getUserDetails(scope: CoroutineScope, email: String): ApiResponse<ArrayList<ProfileOfUser>> =
    scope.getUserDetails(email)

/**
 * Runs the given endpoint call on the IO dispatcher and wraps its outcome in an [ApiResponse].
 */
private suspend fun <T : Any> CoroutineScope.safeApiCall(
    apiCall: KCallable<Response<T>>,
    args:Any? = null
): ApiResponse<T> = suspendCancellableCoroutine { c ->
    launch(Dispatchers.IO) {
        // Every branch resumes c exactly once.
        try {
            val response = callAsResponseCoroutine(apiCall,args)
            if (response.isSuccessful) {
                val stringBuilder = StringBuilder()
                stringBuilder.append("Successful ApiCall with status=${response.code()} for ${apiCall.name}")
                val payload = response.body()
                if (payload != null) {
                    stringBuilder.append(" with body $payload")
                    c.resume(ApiResponse.success(response.code(), payload))
                } else {
                    //body is null
                    stringBuilder.append(" with null body")
                    // A 2xx response with no body is still reported as an error, keeping the real
                    // status code.
                    c.resume(
                        ApiResponse.error(
                            response.code(),
                            IOERROR,
                            IOException("Error occurred during fetch")
                        )
                    )
                }
            } else {
                // A 401 gets its own error type and no exception, so callers can tell an auth
                // failure from other HTTP errors.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    c.resume(
                        ApiResponse.error(
                            response.code(),
                            UNAUTHORIZED
                        )
                    )
                } else {
                    //error occurred
                    c.resume(
                        ApiResponse.error(
                            response.code(),
                            IOERROR,
                            IOException(
                                "Error occurred during fetching, code=${response.code()}"
                            )
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Caught before Exception because it is a subclass of it. Cancellation is reported as
            // TIMEOUT with status -1, since no HTTP response exists.
            c.resume(ApiResponse.error(-1, TIMEOUT, e))
        } catch (e: Exception) {
            // Any other thrown failure becomes IOERROR with status -1, so callers get an
            // ApiResponse instead of an exception.
            c.resume(ApiResponse.error(-1, IOERROR, e))
        }
    }
}

private suspend fun <T : Any> callAsResponseCoroutine(
    apiCall: KCallable<Response<T>>,
    args:Any?
) = suspendCancellableCoroutine<Response<T>> { continuation ->
    val result = if (args == null) {
        // The continuation is passed as the last argument because a suspend endpoint takes it as a
        // hidden final parameter; that continuation then resumes with the Response. A null args
        // means the endpoint takes no other argument. Called as KCallable<*>: the endpoint returns
        // COROUTINE_SUSPENDED when it suspends, and then the continuation gets the Response.
        (apiCall as KCallable<*>).call(continuation)
    } else {
        (apiCall as KCallable<*>).call(args, continuation)
    }
    // An answer that arrived before the endpoint could suspend is returned here instead, and
    // nothing else resumes the continuation.
    @Suppress("UNCHECKED_CAST")
    if (result !== COROUTINE_SUSPENDED) continuation.resume(result as Response<T>)
}
