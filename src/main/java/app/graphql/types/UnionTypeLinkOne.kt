/*
 * Builds the LoginResult union descriptor with two member ObjectTypes, LoginSuccess and
 * LoginFailure, each a new field-less instance created right here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union LoginResult, one of the types its selections name.
 */
class UnionTypeLinkOne {
    companion object {
        val type: UnionType = UnionType(
            "LoginResult",
            ObjectType.Builder("LoginSuccess").build(),
            ObjectType.Builder("LoginFailure").build()
        )
    }
}
