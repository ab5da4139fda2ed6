/*
 * Singleton UI state for errors, printed as "Error".
 */
package app.social2

data object ErrorState : UiState() {
    override fun toString() = "Error"
}
