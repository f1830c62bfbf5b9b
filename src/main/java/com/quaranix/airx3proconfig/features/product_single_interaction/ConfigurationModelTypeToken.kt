/*
 * Captures the full ConfigurationModel type at runtime so Gson can deserialize JSON into it.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

internal class ConfigurationModelTypeToken : TypeToken<ConfigurationModel>()
