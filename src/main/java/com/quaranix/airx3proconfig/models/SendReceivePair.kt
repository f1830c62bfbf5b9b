/*
 * Gson-mapped pair of strings to send and expect back.
 */
package com.quaranix.airx3proconfig.models

import com.google.gson.annotations.SerializedName

class SendReceivePair
{
    @SerializedName("sendString")
    var sendString: String = ""

    @SerializedName("receiveString")
    var receiveString: String = ""
}
