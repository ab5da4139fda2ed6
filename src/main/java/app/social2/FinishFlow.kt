package app.social2

/**
 * Leaves the social screens and goes back to the game.
 */
public object FinishFlow : SocialState(0)
