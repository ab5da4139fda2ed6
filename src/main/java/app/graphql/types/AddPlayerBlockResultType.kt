/*
 * Holds the AddPlayerBlockResult ObjectType, created once when the companion first initializes.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AddPlayerBlockResult.
 */
class AddPlayerBlockResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AddPlayerBlockResult").build()
    }
}
