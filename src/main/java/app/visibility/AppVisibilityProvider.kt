package app.visibility

import android.app.Activity

/** Tells which of the game's activities is visible now. */
fun interface AppVisibilityProvider {
    /** The visible activity, null when the game is in the background. */
    fun currentActivity(): Activity?
}
