/*
 * Holds a Status for an agent: the constructor passes the status and the class's message to
 * ErrorDialogEvent.validate before storing it, and reads the agent's name only when an agent is
 * given, without keeping the agent.
 */
package agent.registry;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.util.ErrorDialogEvent;

public final class AgentRecord {
    static String logTag;
    public final Status status;

    static {
        AgentRecord.initStrings(false);
    }

    public AgentRecord(final Status status, final Agent agent) {
        ErrorDialogEvent.validate(status, AgentRecord.logTag);
        this.status = status;
        if (agent != null) {
            agent.getAgentName();
        }
    }

    public static void initStrings(boolean enabled) {
        if (enabled) {
            AgentRecord.initStrings(false);
        }
        AgentRecord.logTag = StringDecoder.decode("");
    }
}
