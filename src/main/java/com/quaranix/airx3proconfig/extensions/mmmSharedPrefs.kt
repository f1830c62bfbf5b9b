/*
 * Wraps one private SharedPreferences file behind typed getters and setters for app settings such
 * as first run, EULA acceptance, tokens, logging and help-screen flags. Named accessors supply the
 * application object as context and a fixed key. They then go through the generic get and set
 * helpers, which receive a bound SharedPreferences or Editor method reference. Those helpers turn
 * any thrown exception into a log line plus the default value or false. Writes use apply, so they
 * are queued rather than written to disk before the call returns.
 */
package com.quaranix.airx3proconfig.extensions

import android.content.Context
import android.content.SharedPreferences

import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

object mmmSharedPrefs {

    private const val classTag = "SharedPrefs"

    private const val SP_NAME = "spSharedPrefs"

    private const val SP_IS_FIRST_RUN = "spIsFirstRun"
    private const val SP_HAS_CACHED_IMAGES = "spCachedImages"
    private const val SP_USER_TOKEN = "spUserToken"
    private const val SP_SPLASH_LOGO_URL = "spSplashLogoUrl"
    private const val SP_USER_HAS_ACCEPTED_EULA = "spUserhasAcceptedEula"
    private const val SP_CACHED_JSON_FILE_VERSION = "spCachedJsonFileVersion"
    private const val SP_LOGIN_TOKEN = "spLoginToken"
    private const val SP_ENABLE_LOGGING = "spEnableLogging"
    private const val SP_HELP_CONTENT_URL_PREFIX = "spHelpContentUrlPrefix"
    private const val SP_HELP_CONTENT_VIEWED = "spHelpContentViewed"

    /**
     * Every helper opens the same file by this fixed name, so a value written through one context
     * is read back through any other.
     */
    private fun sp(context: Context) = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    private fun editor(context: Context) = sp(context).edit()
    /**
     * Named accessors depend on this application object being set before any of them runs.
     */
    private fun app(): mmmApplication = BaseFlavorApplication.application

    //Public Accessors
    fun getIsFirstRun(defaultValue: Boolean = true)  = getBoolForKey(app(), SP_IS_FIRST_RUN, defaultValue)
    fun setIsFirstRun(value: Boolean) = setBoolForKey(app(), SP_IS_FIRST_RUN, value)

    fun getHasCachedImages(defaultValue: Boolean = false)  = getBoolForKey(app(), SP_HAS_CACHED_IMAGES, defaultValue)
    fun setHasCachedImages(value: Boolean) = setBoolForKey(app(), SP_HAS_CACHED_IMAGES, value)

    fun getUserToken() = getStringForKey(app(), SP_USER_TOKEN)
    fun setUserToken(token: String) { setStringForKey(app(), SP_USER_TOKEN, token) }

    fun getSplashLogoUrl() = getStringForKey(app(), SP_SPLASH_LOGO_URL)
    fun setSplashLogoUrl(value: String) { setStringForKey(app(), SP_SPLASH_LOGO_URL, value) }

    fun getHasUserAcceptedEula(defaultValue: Boolean) = getBoolForKey(app(), SP_USER_HAS_ACCEPTED_EULA, defaultValue)
    fun setHasUserAcceptedEula(value: Boolean) { setBoolForKey(app(), SP_USER_HAS_ACCEPTED_EULA, value) }

    /**
     * Returns -1, the getIntForKey default, when no version has been stored.
     */
    fun getCachedJsonFileVersion() = getIntForKey(app(), SP_CACHED_JSON_FILE_VERSION)
    fun setCachedJsonFileVersion(value: Int) { setIntForKey(app(), SP_CACHED_JSON_FILE_VERSION, value) }

    fun getLoginToken() = getStringForKey(app(), SP_LOGIN_TOKEN)
    fun setLoginToken(value: String) { setStringForKey(app(), SP_LOGIN_TOKEN, value) }
    /** [getLoginToken] in property form. */
    val loginToken @JvmName("loginTokenValue") get() = getLoginToken()
    /**
     * Stores an empty string instead of removing the key, so doesPreferenceKeyExist still reports
     * the key and getLoginToken returns "".
     */
    fun clearLoginToken() { setStringForKey(app(), SP_LOGIN_TOKEN, "") }

    fun getIsLoggingEnabled(defaultValue: Boolean) = getBoolForKey(app(), SP_ENABLE_LOGGING, defaultValue)
    fun setIsLoggingEnabled(value: Boolean) { setBoolForKey(app(), SP_ENABLE_LOGGING, value) }

    fun getHelpContentUrlPrefix() = getStringForKey(app(), SP_HELP_CONTENT_URL_PREFIX)
    fun setHelpContentUrlPrefix(value: String) { setStringForKey(app(), SP_HELP_CONTENT_URL_PREFIX, value) }

    /**
     * Each screen gets its own key by appending the id, e.g. screenId 42 reads
     * "spHelpContentViewed42"; screens never marked read false.
     */
    fun getHasViewedHelpForScreen(screenId: Long) = getBoolForKey(app(), "$SP_HELP_CONTENT_VIEWED$screenId", false)
    fun setHasViewedHelpForScreen(screenId: Long, value: Boolean) { setBoolForKey(app(), "$SP_HELP_CONTENT_VIEWED$screenId", value) }

    //Base Method Handlers
    @Suppress("UNCHECKED_CAST")
    fun <D, T> getValueFromKey(context: Context, getMethod : (String, D) -> (T), key: String, defaultValue: D) : T {
        return try{
            getMethod(key, defaultValue)
        } catch (e: Exception) {
            loge(context, classTag, "Error retrieving Key: $key Current Value: ${e.message}")
            // A read that throws, for example because the key holds a value of another type, is
            // logged and falls back to the caller's default.
            defaultValue as T
        }
    }

    //Base SharedPreferences Interactors
    fun<V> setValueForKey(context: Context, setMethod : (String, V) -> SharedPreferences.Editor, key: String, value: V): Boolean {
        return try {
            // setMethod is bound to one fresh Editor from editor(), so the Editor it returns is
            // that same one and apply commits the put; true only means no exception was thrown
            // while queueing.
            setMethod(key, value).apply()
            true
        } catch (e: Exception) {
            loge(context, classTag, "Error storing value: $value for Key: $key: ${e.message}")
            false
        }
    }

    fun doesPreferenceKeyExist(context: Context, key: String) : Boolean {
        return sp(context).contains(key)
    }

    fun removeValueForKey(context: Context, key: String): Boolean {
        return try {
            // As with the setters, apply writes the removal to disk asynchronously, though
            // in-memory reads see it at once.
            editor(context).remove(key).apply()
            true
        } catch (e: Exception) {
            loge(context, classTag, "Error removing value for Key: $key: ${e.message}")
            false
        }
    }

    //Shared Prefs Interactors
    fun getIntForKey(context: Context, key: String, defaultValue: Int = -1) : Int {
        return getValueFromKey(context, sp(context)::getInt, key, defaultValue)
    }

    fun setIntForKey(context: Context, key: String, value: Int) : Boolean {
        // editor(context) runs once here, when the reference is made, giving setValueForKey a put
        // bound to a new Editor.
        return setValueForKey(context, editor(context)::putInt, key, value)
    }

    fun getBoolForKey(context: Context, key: String, defaultValue: Boolean = false) : Boolean {
        return getValueFromKey(context, sp(context)::getBoolean, key, defaultValue)
    }

    fun setBoolForKey(context: Context, key: String, value: Boolean) : Boolean {
        return setValueForKey(context, editor(context)::putBoolean, key, value)
    }

    fun getStringForKey(context: Context, key: String, defaultValue: String = "") : String {
        // getString yields a nullable String, and toString turns the result into the non-null
        // String this function returns.
        return getValueFromKey(context, sp(context)::getString, key, defaultValue).toString()
    }

    fun setStringForKey(context: Context, key: String, value: String) : Boolean {
        return setValueForKey(context, editor(context)::putString, key, value)
    }
}
