/*
 * One rule attached to a setting, read by Gson. When the setting whose jsonId equals
 * triggeredBySettingTypeId holds triggeredByOptionValue, conditionSatisfiedBehavior's action id is
 * applied; otherwise conditionNotSatisfiedBehavior's is.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ConditionModel : Serializable {

    @SerializedName("conditionId")
    var jsonId: Long = 0

    @SerializedName("triggeredByOptionValue")
    var triggeredByOptionValue: String = ""

    /**
     * Null means no action for that outcome.
     */
    @SerializedName("conditionSatisfiedBehavior")
    var conditionSatisfiedBehavior: Long? = null

    @SerializedName("conditionNotSatisfiedBehavior")
    var conditionNotSatisfiedBehavior: Long? = null

    @SerializedName("combineWithConditionIds")
    var combineWithConditionIds: ArrayList<Long>? = null

    //helpers
    var triggeredBySettingTypeId:Long = 0
}
