/*
 * Button with a type name, optional label text and a required press action.
 */
package app.graphql.adapters2

data class Button(
  val typename: String,
  val displayString: String?,
  val onPress: ButtonAction,
)
