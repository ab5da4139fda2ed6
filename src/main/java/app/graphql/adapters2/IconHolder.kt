/*
 * Wraps one nullable SubGame under the field subGame.
 */
package app.graphql.adapters2

data class IconHolder(
  val subGame: SubGame?,
)
