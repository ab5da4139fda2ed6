/*
 * Mutation data whose removeFriend result is always present.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RemoveFriendPayload(
  val removeFriend: RemoveFriendResult,
) : Mutation.Data
