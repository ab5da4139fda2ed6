/*
 * Holds one Entity, which may be null, and nothing else.
 */
package app.graphql.adapters2

data class EntityData(
  val entity: Entity?,
)
