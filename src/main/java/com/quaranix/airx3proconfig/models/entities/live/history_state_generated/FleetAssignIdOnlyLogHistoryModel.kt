/*
 * Holds old-to-new device id pairs for a history entry where ids were reassigned.
 */
package com.quaranix.airx3proconfig.models.entities.live.history_state_generated

class FleetAssignIdOnlyLogHistoryModel {
    var oldIdToNewIdPairs: ArrayList<Pair<String, String>>? = null


    constructor(){

    }

    constructor(idChanges: ArrayList<Pair<String, String>> ) {
        oldIdToNewIdPairs = idChanges
    }
}
