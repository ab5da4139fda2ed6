/*
 * Holds an optional text and its optional evidenceKey.
 */
package app.graphql.adapters2

data class ContextualSynopsis(
  val text: String?,
  val evidenceKey: String?,
)
