/*
 * Adds only its agent name to AgentBase, which receives the platform context and an empty list.
 */
package app.network

import agent.registry.AgentBase
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The readiness agent: ready once it has started. */
class ReadinessAgentImpl(context: PlatformClientContext) : AgentBase(context, emptyList()), ReadinessAgent {
    override fun getAgentName(): String = "ReadinessAgent"
}
