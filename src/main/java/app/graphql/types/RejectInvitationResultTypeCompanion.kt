/*
 * Private-constructor holder whose type getter forwards RejectInvitationResultType's UnionType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class RejectInvitationResultTypeCompanion private constructor() {
    val type: UnionType
        get() = RejectInvitationResultType.type
}
