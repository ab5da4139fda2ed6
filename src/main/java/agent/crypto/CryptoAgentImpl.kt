/*
 * An agent with no dependencies, named CryptoAgent, whose start is AgentBase's default and so
 * reports OK at once; currentVersion always returns 1.
 */
package agent.crypto

import agent.registry.AgentBase
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The crypto agent; reports the version of the encryption scheme the SDK stores data with. */
class CryptoAgentImpl(context: PlatformClientContext) : AgentBase(context, emptyList()), CryptoAgent {
    override fun getAgentName(): String = "CryptoAgent"

    fun currentVersion(): Int = ENCRYPTION_VERSION

    private companion object {
        const val ENCRYPTION_VERSION = 1
    }
}
