/*
 * Turns one EventInfo log entry into a spreadsheet row of yes/no event flags by searching its text
 * for fixed phrases. The base ExcelRow supplies date, time, active pressure and breathing rate,
 * and Kotlin runs its initializers before this class's init block. The flags therefore reflect the
 * text only as it was at construction. isEmptyEvent combines every flag with the two reading
 * columns to tell whether the row carries anything. The component functions let callers
 * destructure the row.
 */
package com.quaranix.airx3proconfig.features.datadownload.log_data_util.models

class AllDataExcelRow(
    eventInfo: EventInfo
) : ExcelRow(eventInfo) {
    /**
     * This row's own group number, starting null. It is not taken from eventInfo.groupEventNumber,
     * so component5 returns null unless a caller sets it.
     */
    var groupEventNumber: Int? = null

    var semsBluetoothLinkDown: Boolean = false
    var semsBluetoothLinkUp: Boolean = false

    val data = String.Companion

    /**
     * Each flag below is set once by the init block from a substring search of the event text;
     * later changes to eventInfo do not update them.
     */
    var offToSensing: Boolean = false
    var sensingToOff: Boolean = false
    var preAlarmToAlarm: Boolean = false
    var manualAlarm: Boolean = false
    var alarmReset: Boolean = false
    var lowBattery: Boolean = false
    var sensingToPreAlarm: Boolean = false
    var clockResetPending: Boolean = false
    var clockReset: Boolean = false
    var powerOnReset: Boolean = false
    var semsLinkDown: Boolean = false
    var semsLinkUp: Boolean = false
    var evacAcknowledged: Boolean = false
    var evacReceived: Boolean = false
    var parAcknowledged: Boolean = false
    var parReceived: Boolean = false
    var blePairing: Boolean = false
    var bleConnected: Boolean = false
    var bleDisconnected: Boolean = false
    var hudActivation: Boolean = false
    var hudFull: Boolean = false
    var hudThreeQuarter: Boolean = false
    var hudHalf: Boolean = false
    var hudEeosti: Boolean = false
    var hudOff: Boolean = false
    var parRemoteAck: Boolean = false
    var siaActivated: Boolean = false
    var siaCleared: Boolean = false
    var passAcknowledged: Boolean = false
    var withdrawAcknowledged: Boolean = false
    var withdrawRequested: Boolean = false
    var passBlePersistentPair: Boolean = false
    var passBleUnpair: Boolean = false

    /**
     * True only when every flag is false and both reading strings are empty. For example, text
     * "HUD OFF" with empty readings gives false through hudOff, and unrelated text with a
     * non-empty pressure also gives false.
     */
    val isEmptyEvent: Boolean
        get() = (!offToSensing
                && !sensingToOff
                && !preAlarmToAlarm
                && !manualAlarm
                && !alarmReset
                && !lowBattery
                && !sensingToPreAlarm
                && !clockResetPending
                && !clockReset
                && !powerOnReset
                && !semsLinkDown
                && !semsLinkUp
                && !evacReceived
                && !evacAcknowledged
                && !semsBluetoothLinkUp
                && !semsBluetoothLinkDown
                && !parReceived
                && !parAcknowledged
                && !blePairing
                && !bleConnected
                && !bleDisconnected
                && !hudActivation
                && !hudFull
                && !hudThreeQuarter
                && !hudHalf
                && !hudEeosti
                && !hudOff
                && !parRemoteAck
                && !siaActivated
                && !siaCleared
                && !passAcknowledged
                && !withdrawAcknowledged
                && !withdrawRequested
                && !passBlePersistentPair
                && !passBleUnpair
                && breathingRate.isEmpty()
                && activePressure.isEmpty())

    // Flags the events named in the log text; where one event text contains another,
    // the longer match rules out the shorter one.
    init {
        // The contains calls are case-sensitive and exact, so text reading "hud off" sets nothing;
        // each phrase must match the log wording as written.
        eventInfo.data.run {
            offToSensing = contains("off to sensing")
            sensingToOff = contains("sensing to off")
            preAlarmToAlarm = contains("pre-alarm to alarm")
            manualAlarm = contains("manual alarm")
            alarmReset = contains("alarm reset")
            lowBattery = contains("low battery")
            // Text "sensing to pre-alarm" leaves preAlarmToAlarm false and matches "pre-alarm", so
            // this becomes true. For "pre-alarm to alarm" it stays false, which needs the
            // preAlarmToAlarm assignment to run first.
            sensingToPreAlarm = !preAlarmToAlarm && contains("pre-alarm")
            clockResetPending = contains("clock reset pending")
            // Text "clock reset pending" sets clockResetPending and leaves this false, while plain
            // "clock reset" sets only this flag.
            clockReset = !clockResetPending && contains("clock reset")
            powerOnReset = contains("power on reset")
            semsLinkDown = contains("SEMS not connected")
            // No exclusion is needed here, because "SEMS not connected" does not contain "SEMS
            // connected".
            semsLinkUp = contains("SEMS connected")
            evacAcknowledged = contains("SEMS EVAC ACK")
            evacReceived = !evacAcknowledged && contains("SEMS EVAC")
            parAcknowledged = contains("SEMS PAR Ack")
            parReceived = !parAcknowledged && contains("SEMS PAR")
            blePairing = contains("BLE Pair")
            bleConnected = contains("BLE Connect")
            bleDisconnected = contains("BLE Disconnect")
            hudActivation = contains("HUD Activation")
            hudFull = contains("HUD FULL")
            hudThreeQuarter = contains("HUD THREE QUARTER")
            hudHalf = contains("HUD HALF")
            hudEeosti = contains("HUD EEOSTI")
            hudOff = contains("HUD OFF")
            parRemoteAck = contains("PAR remote Ack")
            siaCleared = contains("Electronic Over Temp Clr")
            // siaCleared is assigned first so that it can exclude this: "Electronic Over Temp Clr"
            // sets only siaCleared.
            siaActivated = !siaCleared && contains("Electronic Over Temp")
            passAcknowledged = contains("PASS Ack")
            withdrawAcknowledged = contains("Withdraw Ack")
            withdrawRequested = !withdrawAcknowledged && contains("SEMS Withdraw")
            // These phrases match only the spelling "Presistent" exactly as written; text spelled
            // any other way leaves both flags false.
            passBlePersistentPair = contains("Presistent Pair set")
            passBleUnpair = contains("Presistent Pair cleared")
        }
    }

    /**
     * Destructuring order is date, time, active pressure, breathing rate, then group number, so
     * pressure comes before breathing rate.
     */
    operator fun component1(): String = date
    operator fun component2(): String = time
    operator fun component3(): String = activePressure
    operator fun component4(): String = breathingRate
    operator fun component5(): Int? = groupEventNumber

}
