/*
 * Joins two option conditions by their JSON ids into one combined condition; every id defaults to
 * zero.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

open class CombinedConditionModel {

    public var jsonId: Long = 0
    public var optionConditionModelJsonId: Long = 0
    public var combinesWithOptionConditionModelJsonId: Long = 0


    constructor(){}

    /**
     * Takes the record's own id first, then the condition id and the id it combines with, in that
     * order.
     */
    constructor(jsonId: Long, optionConditionModelJsonId: Long, combinesWithOptionConditionModelJsonId: Long) {
        this.jsonId = jsonId
        this.optionConditionModelJsonId = optionConditionModelJsonId
        this.combinesWithOptionConditionModelJsonId =
            combinesWithOptionConditionModelJsonId
    }




}
