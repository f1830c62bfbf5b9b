/*
 * Holds a history entry for an update that kept ids, listing the updated device ids and the
 * configuration applied to them.
 */
package com.quaranix.airx3proconfig.models.entities.live.history_state_generated

import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

class FleetUpdateOnlyLogHistoryModel {
    var idsThatWereUpdated: ArrayList<String>? = null
    var configUsedInUpdate: ConfigurationModel? = null

    /**
     * Leaves both fields null until they are set.
     */
    constructor(){

    }

    constructor(updatedDevicesById: ArrayList<String>, appliedConfig: ConfigurationModel) {
        idsThatWereUpdated = updatedDevicesById
        configUsedInUpdate = appliedConfig
    }
}
