/*
 * Indexes a set of agents by name and by reverse dependency, and checks their dependency graph for
 * cycles. The constructor fills agentsByName from the first list, copies the second list into
 * pendingAgents, then calls buildDependentIndex, which fails construction with an
 * IllegalArgumentException when a dependency names an unregistered agent. checkForCycles later
 * walks the same name map and records visited agents in resolvedAgents, which keeps its contents
 * between calls.
 */
package agent.registry;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.util.ErrorDialogEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class AgentDependencyGraph {
    /**
     * Keyed by each agent's getAgentName value; with duplicate names the agent later in the list
     * replaces the earlier one. Lookups are case-sensitive.
     */
    public final HashMap agentsByName;
    static String agentCountMessage;
    static String circularDependencyPrefix;
    static String constructedMessage;
    static String cycleErrorPrefix;
    static String cycleSuffix;
    /**
     * Maps a dependency's name to the agents that declare it; a name no agent depends on has no
     * entry.
     */
    public final HashMap dependentsByName;
    static String dependencyLinkedMessage;
    static String emptyListMessage;
    static String listValidationMessage;
    static String logTag;
    static String missingDependencyPrefix;
    static String missingDependencySuffix;
    static String nullDependencyPrefix;
    static String nullDependencySuffix;
    static String separatorA;
    static String separatorB;
    public final ArrayList pendingAgents;
    /**
     * Only added to, by checkForCycles, so agents recorded by one call still count as visited in
     * the next.
     */
    public final ArrayList resolvedAgents;

    static {
        // Runs when the class loads, so the message fields are set before any constructor logs
        // with them.
        AgentDependencyGraph.initStrings(false);
    }

    public AgentDependencyGraph(final List<Agent> list, final List<Agent> list2) {
        this.agentsByName = new HashMap();
        this.dependentsByName = new HashMap();
        this.pendingAgents = new ArrayList();
        this.resolvedAgents = new ArrayList();
        Log.debug(AgentDependencyGraph.logTag, AgentDependencyGraph.constructedMessage, new Object[]{this.hashCode()});
        ErrorDialogEvent.validate(list, AgentDependencyGraph.listValidationMessage);
        Log.debug(AgentDependencyGraph.logTag, AgentDependencyGraph.agentCountMessage, new Object[]{list.size()});
        for (final Agent agent : list) {
            this.agentsByName.put(agent.getAgentName(), agent);
        }
        this.pendingAgents.addAll(list2);
        if (list2.isEmpty()) {
            Log.debug(AgentDependencyGraph.logTag, AgentDependencyGraph.emptyListMessage, new Object[0]);
        }
        // Runs after agentsByName is complete because each dependency is resolved through it, so
        // an agent listed later can be a dependency of one listed earlier.
        this.buildDependentIndex(list);
    }

    /**
     * Passing true runs every assignment twice, once in the nested call and again here.
     */
    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        AgentDependencyGraph.separatorA = StringDecoder.decode("");
        AgentDependencyGraph.missingDependencyPrefix = StringDecoder.decode("");
        AgentDependencyGraph.cycleErrorPrefix = StringDecoder.decode("");
        AgentDependencyGraph.circularDependencyPrefix = StringDecoder.decode("");
        AgentDependencyGraph.agentCountMessage = StringDecoder.decode("");
        AgentDependencyGraph.nullDependencyPrefix = StringDecoder.decode("");
        AgentDependencyGraph.constructedMessage = StringDecoder.decode("");
        AgentDependencyGraph.nullDependencySuffix = StringDecoder.decode("");
        AgentDependencyGraph.logTag = StringDecoder.decode("");
        AgentDependencyGraph.separatorB = StringDecoder.decode("");
        AgentDependencyGraph.cycleSuffix = StringDecoder.decode("");
        AgentDependencyGraph.emptyListMessage = StringDecoder.decode("");
        AgentDependencyGraph.listValidationMessage = StringDecoder.decode("");
        AgentDependencyGraph.dependencyLinkedMessage = StringDecoder.decode("");
        AgentDependencyGraph.missingDependencySuffix = StringDecoder.decode("");
    }

    /**
     * The name is ignored; each absent key gets its own new list, so different agents never share
     * a dependent list.
     */
    private static List newDependentList(final String name) {
        return new ArrayList();
    }

    // Walks the dependencies of agent depth-first and throws if rootName is reached
    // again, a dependency is not registered, or an agent is visited twice.
    public final void checkForCycles(final String rootName, final Agent agent) {
        this.resolvedAgents.add(agent);
        for (final String dependencyName : (List<String>) agent.getDependencies()) {
            // This comparison ignores case but the map lookup below does not. Example: A depends
            // on B and B on A; checkForCycles("A", A) records A, recurses into B, records B, then
            // finds "A" and throws naming A and B.
            if (rootName.equalsIgnoreCase(dependencyName)) {
                throw new IllegalArgumentException(new StringBuilder(AgentDependencyGraph.cycleErrorPrefix).append(rootName).append(AgentDependencyGraph.separatorB).append(agent.getAgentName())
                        .append(AgentDependencyGraph.cycleSuffix).toString());
            }
            final Agent dependency = (Agent) this.agentsByName.get(dependencyName);
            if (dependency == null) {
                throw new IllegalArgumentException(new StringBuilder(AgentDependencyGraph.nullDependencyPrefix).append(agent.getAgentName()).append(AgentDependencyGraph.separatorA)
                        .append(dependencyName).append(AgentDependencyGraph.nullDependencySuffix).toString());
            }
            if (this.resolvedAgents.contains(dependency)) {
                throw new IllegalArgumentException(new StringBuilder(AgentDependencyGraph.circularDependencyPrefix).append(dependency.getAgentName()).append(AgentDependencyGraph.separatorB)
                        .append(agent.getAgentName()).toString());
            }
            this.checkForCycles(rootName, dependency);
        }
    }

    // Maps each agent's name to the agents that depend on it.
    public final void buildDependentIndex(final List list) {
        for (final Agent agent : (List<Agent>) list) {
            for (final String dependencyName : (List<String>) agent.getDependencies()) {
                // The key comes from the registered agent's name; an agent listing the same
                // dependency twice is added twice to that dependent list.
                final Agent dependency = (Agent) this.agentsByName.get(dependencyName);
                // The first missing name aborts the loop, leaving dependentsByName with only the
                // links recorded before it.
                if (dependency == null) {
                    throw new IllegalArgumentException(new StringBuilder(AgentDependencyGraph.missingDependencyPrefix).append(dependencyName).append(AgentDependencyGraph.missingDependencySuffix).toString());
                }
                ((List) this.dependentsByName.computeIfAbsent(dependency.getAgentName(), (Function<String, List>) name -> newDependentList(name))).add(agent);
                Log.debug(AgentDependencyGraph.logTag, AgentDependencyGraph.dependencyLinkedMessage, new Object[]{agent.getAgentName(), dependency.getAgentName()});
            }
        }
    }
}
