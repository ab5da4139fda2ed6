package app.social2

/**
 * Goes back one screen.
 */
public object BackEvent : SocialState(0)
