/*
 * Singleton UiState with no data, printed as None.
 */
package app.social2

data object NoneState : UiState() {
   override fun toString(): String = "None"
}
