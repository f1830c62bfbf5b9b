/*
 * Declares callbacks for a click and for a dismissal.
 */
package com.quaranix.airx3proconfig.extensions

interface ISnackBarMakerListener {
    fun onClick()
    fun onDismiss()
}
