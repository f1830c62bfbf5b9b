/*
 * Drives sign-in for the login screen: it builds the authorize URLs, swaps the returned
 * authorization code for tokens, then decodes the ID token to find the user and load their
 * profile. getAccessToken must run before getUserDetails, because the second call reads the ID
 * token the first one stores in AuthenticationManager. The busy flag set by getAccessToken stays
 * on after success and is cleared only by getUserDetails. The results end up in the shared login
 * name and role on BaseFlavorApplication.
 */
package com.quaranix.airx3proconfig.features.authentication

import android.app.Application
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.quaranix.airx3proconfig.BuildConfig
import com.quaranix.airx3proconfig.apis.ApiResponse
import com.quaranix.airx3proconfig.apis.auth.AuthenticationManager
import com.quaranix.airx3proconfig.apis.getAccessToken
import com.quaranix.airx3proconfig.apis.getAccessTokenInResetPasswordFlow
import com.quaranix.airx3proconfig.apis.getUserDetails
import com.quaranix.airx3proconfig.apis.models.User
import com.quaranix.airx3proconfig.apis.models.response.TokenResponse
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel
import com.quaranix.airx3proconfig.data.statictables.AccessRoleTypeTable
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import kotlin.math.ceil
import kotlin.text.Charsets

class LoginViewModel(application : Application) : BaseViewModel(application)
{
    /**
     * Picks which token endpoint callApiToGetAccessToken uses, so it must be set before
     * getAccessToken runs; it pairs with the URL from getForgotPasswordUrl.
     */
    var isResetPasswordFlow = false

    /**
     * Sets the shared login fields directly, with no network call and no tokens stored.
     */
    fun loginAsGuest()
    {
        BaseFlavorApplication.loggedInUserName = "Guest"
        BaseFlavorApplication.loggedInUserRole = AccessRoleTypeTable.Type.ANONYMOUS_USER.type
    }

    fun loginWithEasterEgg()
    {
        BaseFlavorApplication.loggedInUserName = "Easter Egg"
        BaseFlavorApplication.loggedInUserRole = AccessRoleTypeTable.Type.SUPER_ADMIN.type
    }

    /**
     * Returns true only when the token call succeeded; on success the busy flag is left on for
     * getUserDetails to clear.
     */
    suspend fun getAccessToken(authorizationCode: String) : Boolean
    {
        isBusy().value = true
        val parameters = HashMap<String, String>()
        parameters["client_id"] = BuildConfig.CLIENT_ID
        parameters["code"] = authorizationCode
        parameters["grant_type"] = "authorization_code"
        // This must match the redirect_uri in both authorize URL builders below, or the exchange
        // will not pair with the code.
        parameters["redirect_uri"] = "com.quaranix.vision-C5://oauth/redirect"

        val payload = callApiToGetAccessToken(parameters = parameters)

        if(payload.wasSuccessful)
        {
            payload.payload?.let {
                AuthenticationManager.accessToken = it.accessToken
                AuthenticationManager.idToken = it.idToken
            }
        }
        else
        {
            isBusy().value = false
        }
        return payload.wasSuccessful
    }

    private suspend fun callApiToGetAccessToken(parameters : HashMap<String, String>) : ApiResponse<TokenResponse>
    {
        return if(isResetPasswordFlow)
            getAccessTokenInResetPasswordFlow(viewModelScope, parameters)
        else getAccessToken(viewModelScope, parameters)
    }

    suspend fun getUserDetails() : Boolean
    {
        // decodeJWTPart stores the decoded user in AuthenticationManager as a side effect and
        // returns its first email, or "" if there is no ID token or decoding fails.
        val payload = getUserDetails(viewModelScope, AuthenticationManager.idToken?.let { decodeJWTPart(it) } ?: "")
        if(payload.wasSuccessful && (payload.payload?.size ?: 0) > 0)
        {
            payload.payload?.let {
                var userSoftwareAccessUserList = it.firstOrNull { user ->
                    user.userSoftwareAccessUserList?.any { access -> access.softwareId == 22 }
                            ?: false
                }
                // This has no effect when decoding left AuthenticationManager.user null; the name
                // then falls through to "" and becomes "Guest" below.
                AuthenticationManager.user?.apply {
                    profile = userSoftwareAccessUserList ?: it.get(0)
                }
                // risky logic. assuming the first access is the most recent one.
                BaseFlavorApplication.loggedInUserName =
                    AuthenticationManager.user?.profile?.firstName ?: AuthenticationManager.user?.profile?.lastName ?: ""
                BaseFlavorApplication.loggedInUserRole =
                    AuthenticationManager.user?.profile?.userRoleCode ?: ""
                if(BaseFlavorApplication.loggedInUserName.isNullOrEmpty())
                {
                    BaseFlavorApplication.loggedInUserName = "Guest";
                }
                if(BaseFlavorApplication.loggedInUserRole.isNullOrEmpty())
                {
                    BaseFlavorApplication.loggedInUserRole = AccessRoleTypeTable.Type.ANONYMOUS_USER.type
                }
            }
        }
        isBusy().value = false

        // access requires an active entry for software 22 in the user's profile
        var isAccessAllowed = false
        // This check runs even after a failed call, but the return still requires
        // payload.wasSuccessful.
        AuthenticationManager.user?.apply {
            if(profile?.userSoftwareAccessUserList?.find { it.softwareId == 22 }?.status == "Active_Active")
            {
                isAccessAllowed = true
            }
        }

        return payload.wasSuccessful && isAccessAllowed
    }

    /**
     * Returns the first email found in the token's middle segment, or "" when there is no dot, no
     * email, or any exception is caught.
     */
    private fun decodeJWTPart(jwtToken: String) : String
    {
        var username = ""
        try
        {
            val parts = jwtToken.split(".")
            if(parts.count() > 1)
            {
                // convert the base64url payload to plain base64 and restore the padding
                val part = parts.get(1)
                val stringPart = part
                    .replace("-", "+")
                    .replace("_", "/")
                // Base64 text is ASCII, so the UTF-8 byte count equals the character count.
                val payloadLength = stringPart.toByteArray(Charsets.UTF_8).size.toDouble()
                // This rounds up to the next multiple of 4, e.g. a length of 10 gives 4*3-10 = 2,
                // so "==" is appended.
                var paddingLength = 4 * ceil(payloadLength / 4.0) - payloadLength
                paddingLength = if ( paddingLength + 30 > 0 ) paddingLength else 0.0
                val requiredPadValue = "".padStart(paddingLength.toInt(), '=')
                val base64encodedPayload = stringPart + requiredPadValue
                val decodedBytes = Base64.decode(base64encodedPayload, Base64.DEFAULT)
                val decodedString = String(decodedBytes, Charsets.UTF_8)
                // If fromJson gives null, the cast throws, the exception is caught, and the stored
                // user is left unchanged.
                AuthenticationManager.user = mmmJSONHelper.fromJson(decodedString, User::class.java) as User
                val emails = AuthenticationManager.user?.emails
                username = if((emails?.size ?: 0) > 0)
                {
                    emails?.get(0) ?: ""
                }
                else ""
            }
        }
        catch (e: Exception)
        {

        }
        return username
    }

    /**
     * Builds the sign-in authorize URL; response_type=code means the redirect carries the code
     * that getAccessToken expects.
     */
    fun getAuthenticationCodeUrl() : String
    {
        return BuildConfig.AUTH_BASE_URL + "/" +
                "B2C_1_VC5_PROD_SignUpSignIn/oauth2/v2.0/authorize?" +
                "client_id=" + BuildConfig.CLIENT_ID +
                "&scope=openid+profile+email+https://api.example/apiprod/user_impersonation" +
                "&redirect_uri=com.quaranix.vision-C5://oauth/redirect" +
                "&response_type=code"
    }

    /**
     * Same as getAuthenticationCodeUrl except for the policy path segment; use it with
     * isResetPasswordFlow set to true.
     */
    fun getForgotPasswordUrl() : String
    {
        return BuildConfig.AUTH_BASE_URL + "/" +
                "B2C_1_VC5_PasswordReset/oauth2/v2.0/authorize?" +
                "client_id=" + BuildConfig.CLIENT_ID +
                "&scope=openid+profile+email+https://api.example/apiprod/user_impersonation" +
                "&redirect_uri=com.quaranix.vision-C5://oauth/redirect" +
                "&response_type=code"
    }
}
