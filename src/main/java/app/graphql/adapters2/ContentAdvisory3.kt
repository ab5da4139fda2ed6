/*
 * Wraps an optional ContentAdvisory2; null means no advisory was supplied.
 */
package app.graphql.adapters2

data class ContentAdvisory3(
  val contentAdvisory: ContentAdvisory2?,
)
