/*
 * Helpers to read a whole stream as UTF-8 text and to close a possibly null stream, ignoring
 * errors.
 */
package com.quaranix.airx3proconfig.extensions

import java.io.IOException
import java.io.InputStream

@Throws(IOException::class)
fun InputStream.toStringUTF8(): String {
    var string = ""
    try {
        string = String(readBytes(), Charsets.UTF_8)
    } catch (e: Exception) {
    }
    close()
    return string
}

fun InputStream?.close() {
    this?.let {
        try {
            it.close()
        } catch (e: Exception) {
        }
    }
}
