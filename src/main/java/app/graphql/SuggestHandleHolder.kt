/*
 * Mutation data whose suggested-handle result is non-null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SuggestHandleHolder(
  val suggestHandle: SuggestHandleResult,
) : Mutation.Data
