// Stand-ins for the Adobe mobile SDK's extensions (com.adobe.marketing.mobile Analytics, Identity,
// Lifecycle, Signal, Target, UserProfile), which no registry serves. Registering one only records
// its name in MobileCore.registeredExtensions.
package com.adobe.marketing.mobile

object Analytics {
    @JvmStatic
    fun registerExtension() = MobileCore.register("Analytics")
}

object Identity {
    @JvmStatic
    fun registerExtension() = MobileCore.register("Identity")
}

object Lifecycle {
    @JvmStatic
    fun registerExtension() = MobileCore.register("Lifecycle")
}

object Signal {
    @JvmStatic
    fun registerExtension() = MobileCore.register("Signal")
}

object Target {
    @JvmStatic
    fun registerExtension() = MobileCore.register("Target")
}

object UserProfile {
    @JvmStatic
    fun registerExtension() = MobileCore.register("UserProfile")
}
