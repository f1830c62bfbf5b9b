package com.quaranix.airx3proconfig.extensions

import android.webkit.URLUtil
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication

/**
 * Use to identify a common misconfiguration of a URL. Will return 'true' if the url is formatted
 * correctly, else 'false'.
 */
fun String?.isValidWebUrl(): Boolean {
    if (this != null) {
        return URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this)
    }
    return false
}

/**
 * Helper extension to read the current language resource string value, does not
 * return the language model value.
 */
fun Any.getString(resId: Int): String {
    return BaseFlavorApplication.application.getString(resId)
}

/**
 * Helper extension to read the current language resource string value, does not
 * return the language model value.
 */
fun Any.getString(resId: Int, arg: String): String {
    return BaseFlavorApplication.application.getString(resId, arg)
}

/**
 * Helper extension to read the current language resource string value, does not
 * return the language model value.
 */
fun Any.getString(resId: Int, arg: Int): String {
    return BaseFlavorApplication.application.getString(resId, arg)
}

/**
 * Helper extension wrapper to use the language model to return a resource value.
 */
fun Any.getStringForKey(key: String): String {
    // Returns "" when the key is missing or maps to null. A non-String value makes the cast throw.
    return BaseFlavorApplication.application.languageModel.get(key) as String? ?: ""
}

/**
 * The same lookup as [Any.getStringForKey], for callers that pass the object asking as the first
 * argument.
 */
@JvmName("getStringForKeyFrom")
fun getStringForKey(caller: Any?, key: String): String {
    return BaseFlavorApplication.application.languageModel.get(key) as String? ?: ""
}

/**
 * Parse the value of a hex string as an integer.
 * @return the integer value; throws if the value cannot be parsed.
 */
fun String.convertFromHexStringToInt(): Int {
    // Drops the first two characters, so "0xFF" gives 255. "0X" is not matched and falls to the
    // decimal parse, which throws. Values above 0x7FFFFFFF overflow Int and throw.
    return if (this.contains("0x")) {
        var str = this.substring(2) // skip the '0x'
        str.toInt(16) // base 16 parse
    } else {
        this.toInt() // parse the value as a base 10, decimal
    }
}

/**
 * Convert a Hex string with '0x' prefix into a string of it's integer decimal representation.
 * If the string does not have the '0x' prefix it is parsed as a decimal value; an empty
 * string is returned unchanged.
 */
fun String.convertFromHexStringToIntString(): String {
    if (this.contains("0x")) {
        var str = this.substring(2) // skip the '0x'
        return str.toInt(16).toString()
    } else {
        // The receiver is non-null, so this is an empty check. It applies only to the decimal
        // branch: "" returns "", while "0x" alone still throws.
        if (this.isNullOrEmpty()) {
            return ""
        }
        return this.toInt().toString()
    }
}

/**
 * Convert an int string into it's hex string representation with "0x" prefix
 */
fun String.convertFromIntStringToHexString(): String {
    // Digits come out lowercase: "255" gives "0xff" and "-1" gives "0x-1".
    return "0x" + this.toInt().toString(16)
}

/**
 * Use to verify if a string represents a hex value as a string.
 */
fun String.isHexString(): Boolean {
    // Accepts "0X" as well, unlike the conversion functions above.
    return this.startsWith("0x", ignoreCase = true)
}

/**
 * True when the string is one or more decimal digits, so a sign, a space or an empty string is
 * not numeric.
 */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it in '0'..'9' }
