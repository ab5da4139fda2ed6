package agent.registry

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

    /** The outcome of each agent that has initialized, by name. */
    val records = LinkedHashMap<String, AgentRecord>()

    /** The agents in the order they were started. */
    val startOrder = ArrayList<Agent>()

    val agentsByName: HashMap<Any?, Any?>
        get() = graph?.agentsByName ?: HashMap()

    val agents: HashMap<Any?, Any?>
        get() = agentsByName

    val config: ConfigAgent?
        get() = getAgent(ConfigAgent::class.java) as ConfigAgent?

    fun getAgent(type: Class<*>): Agent? = agentList.firstOrNull { type.isInstance(it) }

    @Synchronized
    fun start() {
        agentList.forEach { (it as? AgentBase)?.attach(this) }
        val graph = AgentDependencyGraph(agentList, agentList)
        for (agent in agentList) {
            graph.resolvedAgents.clear()
            graph.checkForCycles(agent.getAgentName(), agent)
        }
        graph.resolvedAgents.clear()
        this.graph = graph
        context.agentRegistry = this
        startReady()
    }

    @Synchronized
    fun onInitialized(agent: Agent, status: Status) {
        records[agent.getAgentName()] = AgentRecord(status, agent)
        if (status.isSuccess()) startReady()
    }

    @Synchronized
    private fun startReady() {
        val pending = graph?.pendingAgents ?: return
        while (true) {
            val next = pending.firstOrNull { agent ->
                (agent as Agent).getDependencies().all { records[it]?.status?.isSuccess() == true }
            } as Agent? ?: return
            pending.remove(next)
            startOrder.add(next)
            if (next is AgentBase) next.start() else onInitialized(next, Status.OK)
        }
    }
}
