/*
 * Holds one shared ObjectType named RemovePlayerBlockResult, built once on first use of the class
 * and returned through type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type RemovePlayerBlockResult.
 */
class RemovePlayerBlockResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RemovePlayerBlockResult").build()
    }
}
