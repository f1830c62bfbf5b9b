/*
 * Stores per-key boolean flags recording whether a permission has been requested, in a private
 * SharedPreferences file. The public getter treats a missing key as false. Reads go through
 * getValueFromKey, which falls back to the default on any exception, and writes go through
 * setValueForKey, which reports failure as false. Every call fetches the preferences anew from
 * BaseFlavorApplication.application, so that application must be set up before use.
 */
package com.quaranix.airx3proconfig.extensions

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

object PermissionSharedPrefs {

    /**
     * Used only in getValueFromKey's error log; the setter logs under a different tag.
     */
    private const val classTag = "x3_PermissionsExt"

    fun sp(): SharedPreferences = BaseFlavorApplication.application
        .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Each call yields a new editor, so a change is committed only by the apply() inside
     * setValueForKey.
     */
    private fun editor() = sp().edit()

    /**
     * The _Has previously requested_ value records whether a permission has already been requested
     * for the given key. The setter is <code>internal</code>.
     *
     * @return true if you have previously requested access to permissions.
     */
    fun getHasPreviouslyRequestedPermissionForKey(key: String): Boolean =
        doesPreferenceKeyExist(key) && getBoolForKey(key)

    /**
     * internal limits writes to this module; PermissionHandling.requestPermission stores true here
     * before prompting.
     */
    internal fun setHasPreviouslyRequestedPermissionForKey(key: String, value: Boolean) {
        setBoolForKey(key, value)
    }

    // region Generic Boolean
    private fun getBoolForKey(key: String, defaultValue: Boolean = false): Boolean =
        getValueFromKey(sp()::getBoolean, key, defaultValue)

    private fun setBoolForKey(key: String, value: Boolean): Boolean =
        setValueForKey(editor()::putBoolean, key, value)
    // endregion


    // region Helpers and generic methods

    /**
     * Retrieves the value associated with the given key using the provided getter.
     * If an error occurs during retrieval, returns the default value.
     *
     * @param getMethod The method used to retrieve the value.
     * @param key The key associated with the desired value.
     * @param defaultValue The default value passed to the getter and returned if an error occurs.
     * @return The value associated with the key, or the default value.
     */
    private fun <D, T> getValueFromKey(
        getMethod: (String, D) -> T,
        key: String,
        defaultValue: D,
    ): T {
        // SharedPreferences throws ClassCastException when the stored value has another type, for
        // example a string under the key, and that falls through to the default.
        return try {
            getMethod(key, defaultValue)
        } catch (e: Exception) {
            loge(
                this,
                classTag,
                "Permissions Error retrieving Key: $key Current Value: ${e.message}"
            )
            // For getBoolForKey both D and T are Boolean, so the cast hands back the false default
            // unchanged.
            @Suppress("UNCHECKED_CAST")
            defaultValue as T
        }
    }

    /**
     * Sets the value for the given key in storage.
     * @param setMethod The method used to set the value for the given key.
     * @param key The key for which the value is to be set.
     * @param value The value to be set for the given key.
     * @return `true` if the value was successfully set, `false` otherwise.
     */
    private fun <V> setValueForKey(
        setMethod: (String, V) -> SharedPreferences.Editor,
        key: String,
        value: V,
    ): Boolean {
        try {
            // apply() writes to disk asynchronously, so true means the change was queued in
            // memory, not that it has reached storage.
            setMethod(key, value).apply()
        } catch (e: Exception) {
            Log.e("Permissions",
                "Error storing value: $value for Key: $key: ${e.message}")
            return false
        }
        return true
    }

    /**
     * Checks if a preference with the given key exists.
     * Intended for internal use only.
     *
     * @param key The key to check for existence.
     * @return `true` if the preference key exists, `false` otherwise.
     */
    private fun doesPreferenceKeyExist(key: String): Boolean = sp().contains(key)

    // endregion

    private const val SP_NAME = "vc5_shared_permissions_prefs"
}
