/*
 * Mutation data whose ngpFriendshipAcceptInvitation result field is non-null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AcceptInvitationPayload(
  val ngpFriendshipAcceptInvitation: NgpFriendshipAcceptInvitation,
) : Mutation.Data
