/*
 * Holds a history entry for an update that applied a configuration and also reassigned ids,
 * keeping both old-to-new id pairs and the applied configuration.
 */
package com.quaranix.airx3proconfig.models.entities.live.history_state_generated

import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

class FleetUpdateAndAssignIdLogHistoryModel {
    var oldIdToNewIdPairs: ArrayList<Pair<String, String>>? = null
    var configUsedInUpdate: ConfigurationModel? = null

    constructor(){

    }

    constructor(idChanges: ArrayList<Pair<String, String>>, appliedConfig: ConfigurationModel) {
        oldIdToNewIdPairs = idChanges
        configUsedInUpdate = appliedConfig
    }
}
