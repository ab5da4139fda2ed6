/*
 * Holds an optional receiver id.
 */
package app.graphql

data class ReceiverIdHolder(
  val receiverId: String?,
)
