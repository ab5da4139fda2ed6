/*
 * Starts the agents in dependency order. start attaches every AgentBase and wraps each agent in a
 * Node named by its class. It then checks the graph and starts the agents with no open
 * dependencies. Each successful report through onInitialized starts whichever agents it unblocks.
 */
package agent.registry

import app.net.retry.AsyncImageScopeUpdate
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.PlatformClientContext
import config.ConfigAgent

/**
 * The SDK's agents. start() checks the dependencies (a missing agent or a cycle throws
 * IllegalArgumentException) and starts each agent once every agent it depends on has
 * initialized successfully.
 */
class AgentRegistry(val context: PlatformClientContext, private val agentList: List<Agent>) {
    private var graph: AgentDependencyGraph? = null

    /** The outcome of each agent that has initialized, by the registry's name for it. */
    val records = LinkedHashMap<String, AgentRecord>()

    /** The agents in the order they were started. */
    val startOrder = ArrayList<Agent>()

    /** The agents by the names they give themselves (hidden names that read the same share a key). */
    val agents: HashMap<Any?, Any?> by lazy { agentList.associateByTo(HashMap()) { it.getAgentName() } }

    val config: ConfigAgent?
        get() = getAgent(ConfigAgent::class.java) as ConfigAgent?

    fun getAgent(type: Class<*>): Agent? = agentList.firstOrNull { type.isInstance(it) }

    /** The registry's name for an agent: its class, since several agents' hidden names read the same. */
    fun nameOf(agent: Agent): String = agent.javaClass.name

    // The dependency graph sees each agent under the registry's name for it.
    private inner class Node(val agent: Agent) : Agent by agent {
        override fun getAgentName(): String = nameOf(agent)
    }

    @Synchronized
    fun start() {
        // Attaching comes first because each Node's getDependencies calls registry() on its agent,
        // which throws before attach.
        agentList.forEach { (it as? AgentBase)?.attach(this) }
        val nodes: List<Agent> = agentList.map { Node(it) }
        val graph = AgentDependencyGraph(nodes, nodes)
        for (node in nodes) {
            graph.resolvedAgents.clear()
            graph.checkForCycles(node.getAgentName(), node)
        }
        graph.resolvedAgents.clear()
        this.graph = graph
        context.agentRegistry = this
        startReady()
    }

    @Synchronized
    fun onInitialized(agent: Agent, status: Status) {
        records[nameOf(agent)] = AgentRecord(status, agent)
        // A failed status is recorded but starts nothing, so agents that depend on the failed one
        // stay pending.
        if (status.isSuccess()) startReady()
    }

    @Synchronized
    private fun startReady() {
        val pending = graph?.pendingAgents ?: return
        // Example: with A depending on B and the list [A, B], the loop skips A and starts B. B's
        // default start reports OK, and the nested call starts A. The synchronized lock is
        // reentrant, and each node leaves pending before it starts, so no agent starts twice.
        while (true) {
            val next = pending.firstOrNull { node ->
                (node as Agent).getDependencies().all { records[it]?.status?.isSuccess() == true }
            } as Node? ?: return
            pending.remove(next)
            startOrder.add(next.agent)
            // Agents that are neither kind count as started successfully at once.
            when (val agent = next.agent) {
                is AsyncImageScopeUpdate -> agent.acquireLicense() // the license agent's start
                is AgentBase -> agent.start()
                else -> onInitialized(agent, Status.OK)
            }
        }
    }
}
