/*
 * One nullable description with the shape of DescriptionData, but a distinct type.
 */
package app.graphql

data class DescriptionData2(
  val description: String?,
)
