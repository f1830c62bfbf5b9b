/*
 * Data-binding adapters and one conversion shared across layouts. They hide the soft keyboard on
 * touch or on Done, map booleans and strings to visibility, and set the status bar color. They
 * also wire Material sliders to setting models and fill text or hints by key from
 * BaseFlavorApplication.application.languageModel, so that object must be ready before these
 * bindings run. The keyboard adapter walks a whole view tree, while the other adapters act only on
 * the view they are given.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel
import com.quaranix.airx3proconfig.models.SliderSettingModel
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

const val availableName = "{deviceNamePlaceholder}"

object CommonBindingAdapterMethods {

    @BindingAdapter(value = ["dismissKeyboardOnTouch","dismissFromEditText", "includeAllChildren"], requireAll = false)
    @JvmStatic
    fun setDismissKeyboardRootView(rootView: View, value: Boolean, dismissFromEditText: EditText?, includeAllChildren : Boolean = true) {
        if (value) {

            // EditText views get no listener, so touching a field does not hide the keyboard it
            // opens.
            if(rootView !is EditText) {
                rootView.setOnTouchListener{_, _ ->
                    hideSoftKeyboard(rootView.context, rootView)
                    dismissFromEditText?.clearFocus()
                    // Returning false leaves the touch unconsumed, so clicks and scrolling on the
                    // view still work.
                    return@setOnTouchListener false
                }
            }

            //If all children is true, also add to all children
            if (includeAllChildren && rootView is ViewGroup) {

                val viewGroup = rootView as ViewGroup
                for (i in 0 until viewGroup.childCount) {
                    // The recursive call omits includeAllChildren, so it takes its default of true
                    // and every descendant is reached.
                    setDismissKeyboardRootView(viewGroup.getChildAt(i), value, dismissFromEditText)
                }
            }

        }

    }

    /**
     * The view's window token ties the hide request to its window, and flag 0 passes no extra hide
     * options.
     */
    private fun hideSoftKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @BindingAdapter(value = ["dismissOnDone","onKeyboardDone"], requireAll = false)
    @JvmStatic
    fun setDismissOnDone(view: EditText, shouldDismissOnDone: Boolean = false,doneMethod: (() -> Unit)? = null) {
        // Replaces any editor action listener already set on the field.
        view.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_DONE)) {
                if(shouldDismissOnDone) {
                    hideSoftKeyboard(view.context, view)
                    view.clearFocus()
                }
                doneMethod?.invoke()
                // Returning true consumes Done so the IME's default handling is skipped, while
                // other actions return false and fall through.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Lets data binding turn a Boolean bound to an int attribute such as visibility into VISIBLE
     * or GONE, with null counted as false.
     */
    @BindingConversion
    @JvmStatic
    fun convertBooleanToVisibility(visible: Boolean?): Int = if (visible == true) View.VISIBLE else View.GONE

    @BindingAdapter("visibilityToGone")
    @JvmStatic
    fun convertBooleanToGoneOrVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Behaves the same as visibilityToGone and only sets visibility.
     */
    @BindingAdapter("isVisibleNotifyParent")
    @JvmStatic
    fun setVisibilityListenerToNotifyParent(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["activity","statusBarColor"],requireAll = true)
    @JvmStatic
    fun setStatusBarColor(view: View, activity: AppCompatActivity, statusBarColor : Int) {
        val window = activity.window
        // The window must draw system bar backgrounds for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
    }

    @BindingAdapter("settingModel")
    @JvmStatic
    fun setSliderBinding(slider: Slider, settingModel: SliderFixedOptionsSettingModel) {
        // addOnChangeListener adds rather than replaces, so listeners from earlier bindings are
        // cleared first.
        slider.clearOnChangeListeners()
        // Both user drags and programmatic changes reach the model, because fromUser is not
        // checked.
        slider.addOnChangeListener { slider, value, fromUser ->
            settingModel.setProgressValue(value)
        }
    }

    @BindingAdapter("settingModel")
    @JvmStatic
    fun setSliderBinding(slider: Slider, settingModel: SliderSettingModel) {
        // Uses the same clear-then-add pattern, and data binding picks this overload by the bound
        // model's type.
        slider.clearOnChangeListeners()
        slider.addOnChangeListener { slider, value, fromUser ->
            settingModel.setProgressValue(value)
        }
    }

    @BindingAdapter("valueToBind")
    @JvmStatic
    fun setSliderBinding(slider: Slider, updatedValue: Float) {
        // Setting the value notifies the change listeners added above, so a bound model receives
        // it back through setProgressValue.
        slider.value = updatedValue
    }

    @BindingAdapter(value = ["emptyStringIndexToVisibility"])
    @JvmStatic
    fun setVisibilityByString(view: View, value: String?) {
        // Null or empty hides the view with INVISIBLE, which keeps its layout space, unlike the
        // GONE adapters above.
        view.visibility = if(!value.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter(value = ["animateItemFromRight"])
    @JvmStatic
    fun setItemAnimator(view: RecyclerView, animateItemFromRight: Boolean) {
        // With false, whatever animator the list already has is left in place.
        if(animateItemFromRight)
            view.itemAnimator = SlideInRightAnimator()
    }

    @BindingAdapter(value = ["textAsHtml", "textAsString" ], requireAll = false)
    @JvmStatic
    fun textAsHtmlSet(view: TextView, resId: Int?, message: String?) {
        // A resource id takes precedence over the plain string, and getText keeps any styling
        // spans defined in the resource.
        if (resId != null) {
            view.text = view.context.getText(resId)
        } else {
            view.text = message
        }
    }

    @BindingAdapter(value = ["stringKey","param"], requireAll = false)
    @JvmStatic
    fun getStringForKeyBinding(view: View, key: String,  param : String? = null) {
        // With a param, the stored string is used as a format pattern. For example, "Hello %s"
        // with param "Pod" gives "Hello Pod". A missing key becomes "" here but null in the other
        // branch.
        val value = if(param != null) {
            val string = BaseFlavorApplication.application.languageModel[key] ?: ""
            String.format(string, param)
        }else BaseFlavorApplication.application.languageModel[key]

        // EditText is tested before TextView because it is a TextView subclass, and it receives
        // the value as a hint instead of text.
        when (view) {
            is EditText -> {
                view.hint = value
            }
            is TextView -> {
                view.text = value
            }
            is RadioButton -> {
                view.text = value
            }
        }
    }

    /**
     * The form that the generated bindings call where the layout passes an observable field, or the
     * keys object, as param.
     */
    @JvmStatic
    fun getStringForKeyBinding(view: View, key: String, param: Any?) =
        getStringForKeyBinding(view, key, (param as? ObservableField<*>)?.get()?.toString())

    @BindingAdapter(value = ["stringKeyWithPrefix","prefix"], requireAll = true)
    @JvmStatic
    fun getStringForKeyBindingWithPrefix(view: View, key: String,  prefix : String? = null) {
        // String concatenation turns a null prefix or a missing key into the literal text null.
        val value = prefix + BaseFlavorApplication.application.languageModel[key]

        when (view) {
            is EditText -> {
                view.hint = value
            }
            is TextView -> {
                view.text = value
            }
            is RadioButton -> {
                view.text = value
            }
        }
    }

    @BindingAdapter(value = ["preventDoubleClick"], requireAll = true)
    @JvmStatic
    fun setPreventDoubleClick(view: View, preventDoubleClick: Boolean) {
        // With false, the view's enabled state is left as it is.
        if (!preventDoubleClick) return
        try {
            //disable clicking immediately then enable after 1s delay
            view.isEnabled = false
            // Re-enables after 1000 ms, so the view stays disabled for one second after each
            // binding that sets the flag.
            view.postDelayed({ view.isEnabled = true }, 1000)
        } catch (e: Exception) {
            //ignored
        }

    }


}
