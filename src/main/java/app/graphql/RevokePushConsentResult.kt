/*
 * Mutation data for revoking push consent, holding non-null Infos.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RevokePushConsentResult(
  val infos: Infos,
) : Mutation.Data
