/*
 * Holds a single Boolean success flag that may be null.
 */
package app.graphql

data class OnGameModerationResponse(val isSuccess: Boolean?)
