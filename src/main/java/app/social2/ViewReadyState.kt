/*
 * Singleton UiState with no data, printed as ViewReady.
 */
package app.social2

data object ViewReadyState : UiState() {
   override fun toString(): String = "ViewReady"
}
