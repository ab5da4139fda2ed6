/*
 * As a fun interface, it can be implemented by a lambda that takes the Activity.
 */
package com.netflix.nfgsdk.internal.sdknotification.api

import android.app.Activity

/** Whether the game shows the menu button over an activity. */
fun interface GameMenuButtonInfoProvider {
    fun isMenuButtonEnabled(activity: Activity): Boolean
}
