/*
 * Swaps RetrofitClientInstance's private Retrofit and endpoints for copies whose OkHttp dispatcher
 * runs calls on the calling thread. It then calls getUserDetails with no tokens and expects the
 * unauthorised answer.
 */
package com.quaranix.airx3proconfig.apis

import com.google.common.util.concurrent.MoreExecutors
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.BuildConfig
import com.quaranix.airx3proconfig.apis.auth.AuthenticationManager
import com.quaranix.airx3proconfig.apis.retroApis.MMMEndPoints
import com.quaranix.airx3proconfig.apis.retroApis.RetrofitClientInstance
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection

@RunWith(RobolectricTestRunner::class)
class APIRepositoryTest {

    /**
     * An answer that is back before the endpoint could suspend (here OkHttp runs the call on the
     * calling thread, as a fast server sometimes makes it look) still reaches the caller: without
     * a token, the server's refusal.
     */
    @Test
    fun anAnswerBackBeforeTheEndpointSuspendsReachesTheCaller() {
        // Touching server starts it lazily, before the base URL is read.
        AppRun.server
        AuthenticationManager.clearTokens()
        val appRetrofit = RetrofitClientInstance.getRetrofit(BuildConfig.API_BASE_URL)
        // A direct executor makes enqueue run the call and its callback before returning, which is
        // the path under test.
        val client = (appRetrofit.callFactory() as OkHttpClient).newBuilder()
            .dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val retrofit = appRetrofit.newBuilder().client(client).build()
        val (retrofitField, endPointsField) = listOf("apiRetrofit", "apiEndPoints")
            .map { RetrofitClientInstance::class.java.getDeclaredField(it).apply { isAccessible = true } }
        retrofitField.set(null, retrofit)
        // The endpoints are created from the new Retrofit, so calls made through them use the
        // direct-dispatcher client.
        endPointsField.set(null, retrofit.create(MMMEndPoints::class.java))
        try {
            // withTimeout turns an answer that never arrives into a failure after 5000 ms instead
            // of a hang.
            val answer = runBlocking { withTimeout(5000) { getUserDetails(this, "pat.lee@example.com") } }
            assertEquals(HttpURLConnection.HTTP_UNAUTHORIZED, answer.statusCode)
            assertEquals(ApiResponse.ErrorType.UNAUTHORIZED, answer.errorType)
        } finally {
            // The finally block clears apiRetrofit whether or not the assertions pass.
            retrofitField.set(null, null)
        }
    }
}
