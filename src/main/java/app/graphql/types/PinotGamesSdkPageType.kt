/*
 * Holds one shared ObjectType for the schema type PinotGamesSdkPage, built once on first use of
 * the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotGamesSdkPage.
 */
class PinotGamesSdkPageType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotGamesSdkPage").build()
    }
}
