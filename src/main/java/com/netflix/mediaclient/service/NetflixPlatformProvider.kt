/*
 * Static holder of the running platform context and the gameplay session id, both null until set.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The running platform, and the gameplay session it is in (set by the game session). */
object NetflixPlatformProvider {
    @JvmField
    var netflixPlatform: PlatformClientContext? = null

    @JvmField
    var gamePlaySessionId: String? = null

    @JvmStatic
    fun getGamePlaySessionId(): String? = gamePlaySessionId

    /** The started platform's user agent. */
    fun requireUserAgent(): UserAgent {
        // Throws IllegalStateException before the SDK starts; the cast throws if the registry
        // yields null or another type.
        val registry = checkNotNull(netflixPlatform?.agentRegistry) { "the SDK is not started" }
        return registry.getAgent(UserAgent::class.java) as UserAgent
    }
}
