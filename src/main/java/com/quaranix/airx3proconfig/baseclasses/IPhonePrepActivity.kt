/*
 * One-method contract whose implementers run the phone preparation step, given a nullable
 * BaseScopedActivity.IPhonePrepListener.
 */
package com.quaranix.airx3proconfig.baseclasses

interface IPhonePrepActivity {
    fun preparePhoneForHardwareInteractionNeeds(interactionPhonePrepListener: BaseScopedActivity.IPhonePrepListener?)
}
