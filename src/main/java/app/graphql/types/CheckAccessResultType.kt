/*
 * Builds the union CheckAccessResult once from its three possible object types. Each member is
 * created here by name, not read from another holder, so a new member type has to be added to this
 * list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union CheckAccessResult, one of the types its selections name.
 */
class CheckAccessResultType {
    companion object {
        val type: UnionType = UnionType(
            "CheckAccessResult",
            ObjectType.Builder("NGPAccess").build(),
            ObjectType.Builder("NGPLimitsExceededError").build(),
            ObjectType.Builder("NGPAccessDeniedError").build()
        )
    }
}
