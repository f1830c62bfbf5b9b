/*
 * Declares drawer state query and open and close commands for navigation hosts.
 */
package com.quaranix.airx3proconfig.features.navigation

interface IDrawerInterface {
    fun isDrawerOpen(): Boolean
    fun openDrawer()
    fun closeDrawer()
}
