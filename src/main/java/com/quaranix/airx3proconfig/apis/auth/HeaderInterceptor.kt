/*
 * Adds a bearer authorization header to each outgoing request, reading
 * AuthenticationManager.accessToken per request so a new token applies at once; with no token,
 * requests pass through unchanged.
 */
package com.quaranix.airx3proconfig.apis.auth

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        AuthenticationManager.accessToken?.let { token ->
            request.addHeader("authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
