/*
 * Achievement with a name, optional definition and required Status2 state.
 */
package app.graphql.adapters2

data class Achievement2(
  val name: String,
  val definition: Definition?,
  val status: Status2,
)
