/*
 * A typename with an optional FullHandle; HandleHolder2 has no typename.
 */
package app.graphql

data class HandleHolder(
  val typename: String,
  val handle: FullHandle?,
)
