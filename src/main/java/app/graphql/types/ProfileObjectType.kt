/*
 * Holds one shared ObjectType for the schema type Profile, built once and reused by every caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Profile.
 */
class ProfileObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Profile").build()
    }
}
