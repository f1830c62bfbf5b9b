/*
 * Keeps ten nullable flags for a setting's radio buttons, which always change together, and maps
 * the selected button to and from the setting's option list. radioButtonClicked writes all ten
 * flags through setters that notify data binding and post a SettingChangedEvent when a flag that
 * already had a value flips. The getters select the default option when their own flag is still
 * null, so the first read initialises every flag. getSelectedValueAsString turns the selection
 * into a zero-based index string, and the lambda from getSelectedMethodToSetValueFromString turns
 * a value back into a one-based button number.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.Bindable
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.events.BusProvider
import com.quaranix.airx3proconfig.events.SettingChangedEvent
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel

class RadioButtonSettingModel : SettingModel()
{
    companion object {
        /**
         * Builds an instance from a plain SettingModel by serialising it to JSON and parsing the
         * JSON back as this subclass. The cast throws if the helper returns null or another type.
         */
        fun fromBaseModel(baseModel: SettingModel): RadioButtonSettingModel {
            return mmmJSONHelper.fromJson(
                mmmJSONHelper.toJson(baseModel),
                object : TypeToken<RadioButtonSettingModel>() {}.type
            ) as RadioButtonSettingModel
        }
    }

    /**
     * Log tag, used only when applying a value throws.
     */
    private val classTag = "x3_SliderFixedOptionsSettingModel"

    /**
     * Checks the flags in order from 1 to 10 and passes the zero-based position of the first true
     * flag, as a string, to getOptionValueForIndex. For example, with button 3 selected it passes
     * "2". If no flag is true, it passes getDefaultStringValue() instead. The first check can
     * trigger default initialisation.
     */
    override fun getSelectedValueAsString(): String
    {
        return getOptionValueForIndex(
                when {
                    getRadioButton1Selected() -> "0"
                    getRadioButton2Selected() -> "1"
                    getRadioButton3Selected() -> "2"
                    getRadioButton4Selected() -> "3"
                    getRadioButton5Selected() -> "4"
                    getRadioButton6Selected() -> "5"
                    getRadioButton7Selected() -> "6"
                    getRadioButton8Selected() -> "7"
                    getRadioButton9Selected() -> "8"
                    getRadioButton10Selected() -> "9"
                    else -> getDefaultStringValue()
                }
        )
    }

    /**
     * The returned lambda does nothing for null. Otherwise it looks up the option index, stores
     * the value in saveRestoreValue and clicks button index+1. An index past the last list
     * position falls back to the default button. For example, with 4 options an index of 5 is
     * greater than 3, so the default is used. With a null list the limit is -1, so every index
     * from 0 up counts as out of range.
     */
    override fun getSelectedMethodToSetValueFromString(): (p1: String?) -> Unit
    {
        return { value: String? ->
            if (value != null)
            {
                // If getOptionForValue throws, saveRestoreValue and the flags stay as they were.
                // The exception is logged and not rethrown.
                try
                {
                    val index = getOptionForValue(value)
                    saveRestoreValue = value
                    // Out-of-range indexes fall back to the default option
                    radioButtonClicked(
                            (if (index > (optionModelList?.size ?: 0).minus(1))
                            {
                                // Converts the zero-based default from getDefaultIntValue into a
                                // one-based button number.
                                getDefaultIntValue().plus(1)
                            }
                            else
                            {
                                index.plus(1)
                            })
                    )
                }
                catch (ex: Exception)
                {
                    loge(this, classTag, "Exception occurred: ${ex.message}, while setting value with $value, using default instead")
                }
            }
        }
    }

    /**
     * Returns the option at the first true flag's position. Returns null when optionModelList is
     * null, and getDefaultOption() when no flag is true. get throws if the list has fewer entries
     * than that position.
     */
    override fun getSelectedOption(): OptionModel?
    {
        return when {
            getRadioButton1Selected() -> optionModelList?.get(0)
            getRadioButton2Selected() -> optionModelList?.get(1)
            getRadioButton3Selected() -> optionModelList?.get(2)
            getRadioButton4Selected() -> optionModelList?.get(3)
            getRadioButton5Selected() -> optionModelList?.get(4)
            getRadioButton6Selected() -> optionModelList?.get(5)
            getRadioButton7Selected() -> optionModelList?.get(6)
            getRadioButton8Selected() -> optionModelList?.get(7)
            getRadioButton9Selected() -> optionModelList?.get(8)
            getRadioButton10Selected() -> optionModelList?.get(9)
            else -> getDefaultOption()
        }
    }

    /**
     * Applies saveRestoreValue to the buttons before reading the label, so the text reflects the
     * stored value rather than the earlier selection. This can change the selection and post
     * change events. Returns the localised label, or an empty string when there is no option or
     * label key.
     */
    override fun getSaveRestoreValueAsHumanReadable(): String
    {
        getSelectedMethodToSetValueFromString().invoke(saveRestoreValue)
        return getSelectedOption()?.labelStringIndex?.let { getStringForKey(this, it) } ?: ""
    }

    /**
     * Null means the flag has not been set yet. The getters treat null as a cue to apply the
     * default, and the setters use it to suppress the change event.
     */
    @Bindable
    private var radioButton1Selected: Boolean? = null

    /**
     * A first read while the flag is null selects the default for all ten buttons. For example, a
     * default option index of 2 sets button 3 true and every other flag false.
     */
    fun getRadioButton1Selected(): Boolean
    {
        if (radioButton1Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton1Selected ?: false
    }

    /**
     * changed is false when the old value is null, so initialisation notifies data binding but
     * posts no SettingChangedEvent. The binding notification fires on every call, even when the
     * value is the same.
     */
    fun setRadioButton1Selected(value: Boolean)
    {
        val changed = radioButton1Selected != null && radioButton1Selected != value
        radioButton1Selected = value
        notifyPropertyChanged(103)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton2Selected: Boolean? = null

    fun getRadioButton2Selected(): Boolean
    {
        if (radioButton2Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton2Selected ?: false
    }

    fun setRadioButton2Selected(value: Boolean)
    {
        val changed = radioButton2Selected != null && radioButton2Selected != value
        radioButton2Selected = value
        notifyPropertyChanged(104)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton3Selected: Boolean? = null

    fun getRadioButton3Selected(): Boolean
    {
        if (radioButton3Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton3Selected ?: false
    }

    fun setRadioButton3Selected(value: Boolean)
    {
        val changed = radioButton3Selected != null && radioButton3Selected != value
        radioButton3Selected = value
        notifyPropertyChanged(105)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton4Selected: Boolean? = null

    fun getRadioButton4Selected(): Boolean
    {
        if (radioButton4Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton4Selected ?: false
    }

    fun setRadioButton4Selected(value: Boolean)
    {
        val changed = radioButton4Selected != null && radioButton4Selected != value
        radioButton4Selected = value
        notifyPropertyChanged(106)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton5Selected: Boolean? = null

    fun getRadioButton5Selected(): Boolean
    {
        if (radioButton5Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton5Selected ?: false
    }

    fun setRadioButton5Selected(value: Boolean)
    {
        val changed = radioButton5Selected != null && radioButton5Selected != value
        radioButton5Selected = value
        notifyPropertyChanged(107)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton6Selected: Boolean? = null

    fun getRadioButton6Selected(): Boolean
    {
        if (radioButton6Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton6Selected ?: false
    }

    fun setRadioButton6Selected(value: Boolean)
    {
        val changed = radioButton6Selected != null && radioButton6Selected != value
        radioButton6Selected = value
        notifyPropertyChanged(108)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton7Selected: Boolean? = null

    fun getRadioButton7Selected(): Boolean
    {
        if (radioButton7Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton7Selected ?: false
    }

    fun setRadioButton7Selected(value: Boolean)
    {
        val changed = radioButton7Selected != null && radioButton7Selected != value
        radioButton7Selected = value
        notifyPropertyChanged(109)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton8Selected: Boolean? = null

    fun getRadioButton8Selected(): Boolean
    {
        if (radioButton8Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton8Selected ?: false
    }

    fun setRadioButton8Selected(value: Boolean)
    {
        val changed = radioButton8Selected != null && radioButton8Selected != value
        radioButton8Selected = value
        notifyPropertyChanged(110)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton9Selected: Boolean? = null

    fun getRadioButton9Selected(): Boolean
    {
        if (radioButton9Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton9Selected ?: false
    }

    fun setRadioButton9Selected(value: Boolean)
    {
        val changed = radioButton9Selected != null && radioButton9Selected != value
        radioButton9Selected = value
        notifyPropertyChanged(111)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    @Bindable
    private var radioButton10Selected: Boolean? = null

    fun getRadioButton10Selected(): Boolean
    {
        if (radioButton10Selected == null)
        {
            radioButtonClicked(getDefaultOptionIndex().plus(1))
        }
        return radioButton10Selected ?: false
    }

    fun setRadioButton10Selected(value: Boolean)
    {
        val changed = radioButton10Selected != null && radioButton10Selected != value
        radioButton10Selected = value
        notifyPropertyChanged(102)
        if (changed)
        {
            BusProvider.post(SettingChangedEvent(this))
        }
    }

    /**
     * whichClicked is one-based. A value from 1 to 10 makes exactly that flag true. Any other
     * value makes all ten false. Each setter posts its own event, so moving the selection from
     * button 2 to button 5 posts two events.
     */
    fun radioButtonClicked(whichClicked: Int)
    {
        setRadioButton1Selected(whichClicked == 1)
        setRadioButton2Selected(whichClicked == 2)
        setRadioButton3Selected(whichClicked == 3)
        setRadioButton4Selected(whichClicked == 4)
        setRadioButton5Selected(whichClicked == 5)
        setRadioButton6Selected(whichClicked == 6)
        setRadioButton7Selected(whichClicked == 7)
        setRadioButton8Selected(whichClicked == 8)
        setRadioButton9Selected(whichClicked == 9)
        setRadioButton10Selected(whichClicked == 10)
    }
}
