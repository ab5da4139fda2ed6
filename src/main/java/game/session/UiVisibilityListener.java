/*
 * Forwards show and hide callbacks for the host UI to a GameSession, updating flags held on that
 * session. Both callbacks first refresh profileActivated from userState, then decide whether to
 * report the game UI hidden or shown, and end by setting netflixUiOnTop to match the callback that
 * ran.
 */
package game.session;

import com.netflix.mediaclient.Log;
import visibility.UiVisibilityCallback;

class UiVisibilityListener implements UiVisibilityCallback {
  final GameSession session;

  public UiVisibilityListener(GameSession session) {
    this.session = session;
  }

  @Override
  public void onNetflixUiVisible() {
    GameSession gameSession = this.session;
    gameSession.profileActivated = gameSession.userState.isCurrentProfileActivated();
    // Reports the game UI hidden only while a game is in progress and the profile is active;
    // otherwise it just logs the previous visibility flag.
    if (gameSession.gameInProgress.get() && gameSession.profileActivated) {
      gameSession.gameUiOnTop.set(false);
      gameSession.handleGameUiHidden("onNetflixUiVisible");
    } else {
      Log.debug("nf_gameSession_logging", "onNetflixUiVisible:: Netflix UI is already visible: %b", new Object[]{Boolean.valueOf(gameSession.netflixUiOnTop)});
    }
    gameSession.netflixUiOnTop = true;
  }

  @Override
  public void onNetflixUiHidden() {
    GameSession gameSession = this.session;
    gameSession.profileActivated = gameSession.userState.isCurrentProfileActivated();
    Log.debug("nf_gameSession_logging", "onNetflixUiHidden: netflixUiOnTop: %b, gameUiOnTop: %b, profile activate: %b, game in progress: %b", new Object[]{Boolean.valueOf(gameSession.netflixUiOnTop), Boolean.valueOf(gameSession.gameUiOnTop.get()), Boolean.valueOf(gameSession.profileActivated), Boolean.valueOf(gameSession.gameInProgress.get())});
    if (gameSession.netflixUiOnTop) {
      // getAndSet sets gameUiOnTop to true before the other conditions are tested, so the flag
      // ends true even when handleGameUiShown is skipped, and a later call finds it already set.
      if (!gameSession.gameUiOnTop.getAndSet(true) && gameSession.profileActivated && !gameSession.gameInProgress.get()) {
        gameSession.handleGameUiShown("onNetflixUiHidden");
      } else {
        Log.debug("nf_gameSession_logging", "onNetflixUiHidden:: Netflix UI was visible AND game UI was visible. Profile select after login. User signed in: %b, profile activated:%b", new Object[]{Boolean.valueOf(gameSession.userState.isUserLoggedIn()), Boolean.valueOf(gameSession.userState.isCurrentProfileActivated())});
      }
    } else {
      Log.debug("nf_gameSession_logging", "onNetflixUiHidden:: Netflix UI is already hidden", new Object[0]);
    }
    gameSession.netflixUiOnTop = false;
  }
}
