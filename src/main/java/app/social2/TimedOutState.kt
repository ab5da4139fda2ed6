/*
 * Singleton UiState with no data, printed as TimedOut.
 */
package app.social2

data object TimedOutState : UiState() {
   override fun toString(): String = "TimedOut"
}
