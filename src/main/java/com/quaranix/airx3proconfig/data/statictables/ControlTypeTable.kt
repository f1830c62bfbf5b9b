/*
 * Numbers the kinds of control and builds one ControlTypeModel per kind on first access, pairing
 * each id with a display label.
 */
package com.quaranix.airx3proconfig.data.statictables

import com.quaranix.airx3proconfig.models.entities.static_table_generated.ControlTypeModel

object ControlTypeTable {

    enum class Type(val type: Long) {
        TEXT(0),
        SLIDER_FIXED_OPTIONS(1),
        ON_OFF(2),
        RADIO_BUTTON(3),
        SLIDER_MIN_MAX(4)
    }

    /**
     * Rows are listed by hand in id order, 0 to 4, with labels in mixed styles such as "On/Off"
     * and "slider_min_max", so a new Type needs its own row added here.
     */
    val rows by lazy {
        ArrayList<ControlTypeModel>().apply {
            add(ControlTypeModel(Type.TEXT.type, "text"))
            add(ControlTypeModel(Type.SLIDER_FIXED_OPTIONS.type, "slider_fixed_options"))
            add(ControlTypeModel(Type.ON_OFF.type, "On/Off"))
            add(ControlTypeModel(Type.RADIO_BUTTON.type, "radio button"))
            add(ControlTypeModel(Type.SLIDER_MIN_MAX.type, "slider_min_max"))
        }
    }
}
