/*
 * Numbers the actions that can follow a satisfied condition and builds one
 * ConditionSatisfiedBehaviorTypeModel per action, pairing its id with a lowercase label.
 */
package com.quaranix.airx3proconfig.data.statictables

import com.quaranix.airx3proconfig.models.entities.static_table_generated.ConditionSatisfiedBehaviorTypeModel

object ConditionChangeBehaviorTypeTable {

    /**
     * Ids run from 1 to 8 with no 0, unlike the other tables here, so renumbering a constant
     * changes which action a given id denotes.
     */
    enum class Type(val type: Long) {
        SET_DISABLED(1),
        SET_ENABLED(2),
        SET_FALSE(3),
        SET_TRUE(4),
        CHECK_OPTION(5),
        UNCHECK_OPTION(6),
        SET_VISIBLE(7),
        SET_INVISIBLE(8)
    }

    /**
     * The list is built on first access and then reused. Rows are added by hand, so a new constant
     * needs its own add line here or it gets no row.
     */
    val rows by lazy {
        ArrayList<ConditionSatisfiedBehaviorTypeModel>().apply {
            add(ConditionSatisfiedBehaviorTypeModel(Type.SET_DISABLED.type, "set disabled"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.SET_ENABLED.type, "set enabled"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.SET_FALSE.type, "set false"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.SET_TRUE.type, "set true"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.CHECK_OPTION.type, "check option"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.UNCHECK_OPTION.type, "uncheck option"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.SET_VISIBLE.type, "set visible"))
            add(ConditionSatisfiedBehaviorTypeModel(Type.SET_INVISIBLE.type, "set invisible"))
        }
    }
}
