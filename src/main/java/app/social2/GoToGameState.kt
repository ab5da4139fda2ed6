/*
 * Singleton UI state for going to a game, printed as "GoToGame".
 */
package app.social2

data object GoToGameState : UiState() {
    override fun toString() = "GoToGame"
}
