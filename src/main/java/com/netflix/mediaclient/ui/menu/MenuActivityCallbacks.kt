/*
 * MenuActivity looks for these calls on the fragment tagged MenuFragment.TAG and forwards network
 * changes. Without that fragment they go nowhere.
 */
package com.netflix.mediaclient.ui.menu

/** What the menu's host asks of the menu: its profiles, its loading screen and network changes. */
interface MenuActivityCallbacks {
    fun fetchProfilesList()

    fun refreshProfilesList()

    fun showLoadingScreen()

    fun hideLoadingScreen()

    fun onNetworkChange()

    /** True when the menu goes straight on to creating the profile's game handle. */
    fun willStartHandleCreationFlow(): Boolean
}
