/*
 * Wraps a single nullable ElementConfigHolder under the field entities.
 */
package app.graphql.adapters2

data class ElementConfig(
  val entities: ElementConfigHolder?,
)
