/*
 * Private-constructor holder whose type getter returns InvitationNotFoundError's ObjectType
 * unchanged.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class AcceptInvitationSuccess private constructor() {
    val type: ObjectType
        get() = InvitationNotFoundError.type
}
