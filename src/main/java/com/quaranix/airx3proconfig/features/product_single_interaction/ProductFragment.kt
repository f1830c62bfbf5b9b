package com.quaranix.airx3proconfig.features.product_single_interaction

const val COMPONENT_ID_TAG = -120
const val COMPONENT_TAG = -121
