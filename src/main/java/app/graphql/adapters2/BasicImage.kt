/*
 * An image given by an optional key and an optional URL.
 */
package app.graphql.adapters2

data class BasicImage(
  val key: String?,
  val url: String?,
)
