/*
 * An agent that also handles events and reports readiness and a gameplay session id.
 */
package game.session;

import com.netflix.games.player.access.EventHandler;
import com.netflix.mediaclient.service.Agent;

public interface GameSessionAgent extends Agent, EventHandler {
  @Override
  boolean isReady();

  String gameplaySessionId();
}
