// Stand-in for the Adobe mobile SDK's callback type (com.adobe.marketing.mobile.AdobeCallback),
// which no registry serves.
package com.adobe.marketing.mobile

fun interface AdobeCallback<T> {
    fun call(value: T)
}
