/*
 * Drops focus from the text field when the back key is released before the input method handles
 * it.
 */
package com.quaranix.airx3proconfig.customui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that gives up focus when the back key closes the keyboard, so the cursor does not
 * stay in a field nobody is typing into.
 */
class ClearFocusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of back is handled, so focus is cleared once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        // The event still goes on to the default handling, so back also closes the keyboard as
        // usual.
        return super.onKeyPreIme(keyCode, event)
    }
}
