/*
 * Each invocation returns a new, empty HashMap of DeviceModel values keyed by string.
 */
package com.quaranix.airx3proconfig.ble

import com.quaranix.airx3proconfig.models.entities.DeviceModel

internal object KnownDevicesMapFactory : () -> HashMap<String, DeviceModel> {
    override fun invoke(): HashMap<String, DeviceModel> {
        return hashMapOf()
    }
}
