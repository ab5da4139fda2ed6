/*
 * Checked on each call, not cached: a missing platform, registry or agent makes check false.
 */
package app.social

import com.netflix.mediaclient.service.NetflixPlatformProvider
import nrts.api.NrtsAgent

/** Real-time updates are on while the agent registry holds the NrtsAgent. */
object RealTimeSwitch {
    fun check(): Boolean =
        NetflixPlatformProvider.netflixPlatform?.agentRegistry?.agents?.get("NrtsAgent") is NrtsAgent
}
