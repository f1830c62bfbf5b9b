/*
 * Builds and caches one Retrofit client for the authentication base URL and one for the API base
 * URL, each exposing MMMEndPoints. The getters are synchronized, so the first call creates a
 * client and later calls from any thread reuse it. Both clients run HeaderInterceptor, so a set
 * access token goes on token requests too.
 */
package com.quaranix.airx3proconfig.apis.retroApis

import com.quaranix.airx3proconfig.BuildConfig
import com.quaranix.airx3proconfig.apis.auth.HeaderInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientInstance {
    companion object {
        private var azureRetrofit: Retrofit? = null
        private var apiRetrofit: Retrofit? = null

        private lateinit var azureEndPoints: MMMEndPoints
        private lateinit var apiEndPoints: MMMEndPoints

        @Synchronized
        fun getRetrofit(url: String): Retrofit {
            val loggingInterceptor = HttpLoggingInterceptor()
            // Only request lines and status codes are logged, so tokens and credentials stay out of the log
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient.build())
                .build()
        }

        @Synchronized
        fun getAzureEndPoints(): MMMEndPoints {
            if (azureRetrofit == null) {
                // Removing then appending leaves exactly one trailing slash: ".../tenant" and
                // ".../tenant/" both become ".../tenant/", so relative token paths resolve under
                // it.
                azureRetrofit = getRetrofit(BuildConfig.AUTH_BASE_URL.removeSuffix("/") + "/")
                azureRetrofit?.create(MMMEndPoints::class.java)?.let { azureEndPoints = it }
            }
            return azureEndPoints
        }

        @Synchronized
        fun getApiEndPoints(): MMMEndPoints {
            if (apiRetrofit == null) {
                // Used as configured, so API_BASE_URL must already end in '/'.
                apiRetrofit = getRetrofit(BuildConfig.API_BASE_URL)
                apiRetrofit?.create(MMMEndPoints::class.java)?.let { apiEndPoints = it }
            }
            return apiEndPoints
        }
    }
}
