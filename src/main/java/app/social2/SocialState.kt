package app.social2

/**
 * A one-off navigation event a social screen's activity handles.
 */
sealed class SocialState(val value: Int)
