/*
 * Singleton UI state for closing, printed as "Close".
 */
package app.social2

data object CloseState : UiState() {
    override fun toString() = "Close"
}
