/*
 * Mutation data for saving a preferred language; the result is nullable.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class PreferredLanguageSave(
  val ngpPlayerSavePreferredLanguage: NgpPlayerSavePreferredLanguage?,
) : Mutation.Data
