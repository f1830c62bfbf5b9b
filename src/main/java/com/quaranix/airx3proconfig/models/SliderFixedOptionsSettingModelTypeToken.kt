/*
 * Supplies a Gson type token for parsing JSON into SliderFixedOptionsSettingModel.
 */
package com.quaranix.airx3proconfig.models

import com.google.gson.reflect.TypeToken

internal class SliderFixedOptionsSettingModelTypeToken : TypeToken<SliderFixedOptionsSettingModel>()
