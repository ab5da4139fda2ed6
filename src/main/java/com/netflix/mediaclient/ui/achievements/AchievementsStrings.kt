/*
 * Top-level and object-static forms of one pass-through to StringDecryptor.decrypt; both return
 * the same result for the same input.
 */
package com.netflix.mediaclient.ui.achievements

import com.netflix.mediaclient.util.StringDecryptor

// The string decoder this package's files call, unqualified or as AchievementsEpoxyControllerKt.qTJ.
fun qTJ(s: String): String = StringDecryptor.decrypt(s)

object AchievementsEpoxyControllerKt {
    @JvmStatic
    fun qTJ(s: String): String = StringDecryptor.decrypt(s)
}
