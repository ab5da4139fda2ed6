/*
 * Holds the discovery landing page state: optional page data, null by default, and a loading state
 * that starts at INITIAL. The companion's init block sets the lateinit strings when the class is
 * first initialized, and this must happen before toString reads them.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementPageData

data class DiscoveryViewState(
    val data: ServerElementPageData.PageData? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
) {
    companion object {
        private lateinit var toStringPrefix: String
        private lateinit var toStringSeparator: String
        @Suppress("Unused")
        private lateinit var nullCheckMessage: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter checks
        @JvmStatic
        fun initStrings(repeat: Boolean) {
            if (repeat) {
                initStrings(false)
            }
            toStringSeparator = CurrentGame.decode("")
            toStringPrefix = CurrentGame.decode("")
            nullCheckMessage = CurrentGame.decode("")
        }
    }

    override fun toString(): String {
        // Joins prefix, data, separator, state, then ')'; when data is null, the text null is
        // appended.
        return buildString {
            append(toStringPrefix)
            append(data)
            append(toStringSeparator)
            append(pageLoadingState)
            append(')')
        }
    }
}
