/*
 * Two nullable string identifiers; either, both or neither may be set.
 */
package app.graphql.adapters2

data class GameIds(
  val gameId: String?,
  val gameUnifiedEntityId: String?,
)
