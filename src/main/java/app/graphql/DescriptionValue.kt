/*
 * The optional description carried by the duplicate-block error branch of AddPlayerBlock.
 */
package app.graphql

data class DescriptionValue(
  val description: String?,
)
