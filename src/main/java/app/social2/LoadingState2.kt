/*
 * Singleton loading UI state, printed as "Loading" rather than its class name.
 */
package app.social2

data object LoadingState2: UiState() {
    override fun toString() = "Loading"
}
