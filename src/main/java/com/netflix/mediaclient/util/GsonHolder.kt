/*
 * One Gson with default settings, built when the object loads.
 */
package com.netflix.mediaclient.util

import com.google.gson.Gson

/** The one Gson the SDK shares. */
object GsonHolder {
    @JvmStatic
    val gson: Gson = Gson()
}
