/*
 * Holds one shared ObjectType named PlayerAuthorizationCodeResult, built once on first use of the
 * class and returned through type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PlayerAuthorizationCodeResult.
 */
class PlayerAuthorizationCodeResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PlayerAuthorizationCodeResult").build()
    }
}
