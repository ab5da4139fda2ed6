/*
 * Holds one ObjectType named AcceptInvitationResult, built once in the companion and shared by
 * every reference.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AcceptInvitationResult.
 */
class AcceptInvitationResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AcceptInvitationResult").build()
    }
}
