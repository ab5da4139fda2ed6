/*
 * Language reset result: a typename with nullable success and description views.
 */
package app.graphql

data class PreferredLanguage(
  val __typename: String,
  val preferredLanguageResetSuccess: PreferredLanguageResetSuccess?,
  val description2: Description2?,
)
