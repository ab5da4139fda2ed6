/*
 * A null context counts as offline; otherwise both methods return ConnectivityUtils.isConnected's
 * answer, and isConnected is only a second name.
 */
package com.netflix.mediaclient.util

import android.content.Context

/** The screens' network check: ConnectivityUtils on the given context (none: offline). */
object BaseBottomSheetComposables {
    fun hasNetworkConnection(context: Context?): Boolean = context != null && ConnectivityUtils.isConnected(context)

    fun isConnected(context: Context?): Boolean = hasNetworkConnection(context)
}
