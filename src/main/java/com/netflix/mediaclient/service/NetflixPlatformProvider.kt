package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/** The running platform, and the gameplay session it is in (set by the game session). */
object NetflixPlatformProvider {
    @JvmField
    var netflixPlatform: PlatformClientContext? = null

    @JvmField
    var gamePlaySessionId: String? = null

    @JvmStatic
    fun getGamePlaySessionId(): String? = gamePlaySessionId
}
