/*
 * Holds one shared ObjectType for the schema type PublicIdentity, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PublicIdentity.
 */
class PublicIdentityType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PublicIdentity").build()
    }
}
