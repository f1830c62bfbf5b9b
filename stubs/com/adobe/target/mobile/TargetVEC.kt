// Stand-in for the Adobe Target visual experience composer extension (com.adobe.target.mobile.TargetVEC),
// which no registry serves. Registering it only records its name in MobileCore.registeredExtensions.
package com.adobe.target.mobile

import com.adobe.marketing.mobile.MobileCore

object TargetVEC {
    @JvmStatic
    fun registerExtension() = MobileCore.register("TargetVEC")
}
