package com.quaranix.airx3proconfig.features.product_multilple_interaction

/**
 * Literal token, braces included, used where a device name belongs.
 */
const val availableName = "{deviceNamePlaceholder}"
