/*
 * Retrofit interface whose suspend methods return the raw Response, so non-2xx replies arrive as
 * status and error body, not exceptions. Two methods post form fields to token paths; the others
 * fetch profiles by email and send a registration as JSON.
 */
package com.quaranix.airx3proconfig.apis.retroApis

import com.quaranix.airx3proconfig.apis.models.ProfileOfUser
import com.quaranix.airx3proconfig.apis.models.request.NewRegistrationRequest
import com.quaranix.airx3proconfig.apis.models.response.NewRegistrationResponse
import com.quaranix.airx3proconfig.apis.models.response.TokenResponse

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MMMEndPoints {

    /**
     * Paths lack a leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it.
     */
    @FormUrlEncoded
    @POST("B2C_1_VC5_PasswordReset/oauth2/v2.0/token")
    @JvmSuppressWildcards
    suspend fun getAccessTokenInPasswordResetFlow(@FieldMap parameters: HashMap<String, String>): Response<TokenResponse>

    @FormUrlEncoded
    @POST("B2C_1_VC5_PROD_SignUpSignIn/oauth2/v2.0/token")
    @JvmSuppressWildcards
    suspend fun getAccessToken(@FieldMap parameters: HashMap<String, String>): Response<TokenResponse>

    /**
     * Retrofit percent-encodes the email before placing it in the path.
     */
    @GET("User/DetailsByEmail/{email}")
    suspend fun getUser(@Path("email") email:String ): Response<ArrayList<ProfileOfUser>>


    @POST("User/Register")
    suspend fun createNewRegistration(@Body request: NewRegistrationRequest): Response<NewRegistrationResponse>
}
