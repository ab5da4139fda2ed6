/*
 * Mutation data with the non-null invitation rejection result.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RejectInvitationData(
  val ngpFriendshipRejectInvitation: NgpFriendshipRejectInvitation,
) : Mutation.Data
