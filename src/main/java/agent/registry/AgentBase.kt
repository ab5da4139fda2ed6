/*
 * Links each agent to its registry and turns its dependency classes into names. The registry calls
 * attach before asking for dependencies and calls start once every dependency has succeeded. The
 * agent reports back through notifyInitialized, which also makes isReady true on success.
 */
package agent.registry

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * An agent the registry starts: it depends on the agents of the classes given (protoProjectors),
 * does its start work in start() and reports the outcome with notifyInitialized.
 */
abstract class AgentBase(
    val context: PlatformClientContext,
    private val protoProjectors: List<Class<*>>,
    coroutineContext: CoroutineContext = Dispatchers.Default,
) : Agent, CoroutineScope {

    override val coroutineContext: CoroutineContext = coroutineContext

    private var registry: AgentRegistry? = null

    /** The outcome of the start, null until the agent has reported it. */
    var status: Status? = null
        /**
         * Only notifyInitialized sets it, so isReady stays false until a status arrives.
         */
        private set

    val appContext: Context
        get() = context.androidContext()

    /**
     * Throws IllegalStateException before attach, and getDependencies calls it.
     */
    fun registry(): AgentRegistry = checkNotNull(registry) { "${javaClass.simpleName} is not in a registry" }

    internal fun attach(registry: AgentRegistry) {
        this.registry = registry
    }

    // Dependencies by the registry's names; a class no registered agent has stands by its simple
    // name, which the graph reports missing.
    override fun getDependencies(): List<String> =
        protoProjectors.map { type -> registry().getAgent(type)?.let(registry()::nameOf) ?: type.simpleName }

    /** Called by the registry once the dependencies are up; reports OK unless overridden. */
    open fun start() {
        // An agent that overrides start must call notifyInitialized itself, or the agents that
        // depend on it never start.
        notifyInitialized(Status.OK)
    }

    fun notifyInitialized(status: Status) {
        this.status = status
        // Without a registry the status is only stored, and no dependent agent starts.
        registry?.onInitialized(this, status)
    }

    override fun isReady(): Boolean = status?.isSuccess() == true
}
