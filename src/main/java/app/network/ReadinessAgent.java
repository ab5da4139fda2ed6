/*
 * Combines the Agent and Readiness contracts, requiring implementations to report isReady.
 */
package app.network;

import com.netflix.mediaclient.service.Agent;

public interface ReadinessAgent extends Agent, Readiness {
   @Override
   boolean isReady();
}
