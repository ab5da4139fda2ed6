package app.social2

/**
 * The state of a social screen.
 */
sealed class UiState
