/*
 * Each call returns a new, empty HashMap from strings to integers.
 */
package com.quaranix.airx3proconfig.ble

object RetryDeviceConnectMap: () -> HashMap<String, Int> {
    override fun invoke(): HashMap<String, Int> {
        return HashMap()
    }
}
