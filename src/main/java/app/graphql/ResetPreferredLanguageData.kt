/*
 * Holds the nullable preferred language reset result.
 */
package app.graphql

data class ResetPreferredLanguageData(
  val preferredLanguage: PreferredLanguage?,
)
