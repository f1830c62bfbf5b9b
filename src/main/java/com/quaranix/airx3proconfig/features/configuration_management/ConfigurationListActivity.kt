package com.quaranix.airx3proconfig.features.configuration_management

/**
 * The factory default configuration is the entry at index 0.
 */
const val FACTORY_DEFAULT_INDEX = 0
