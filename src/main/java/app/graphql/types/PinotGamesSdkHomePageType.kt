/*
 * Holds one shared ObjectType for the schema type PinotGamesSdkHomePage, built once on first use
 * of the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotGamesSdkHomePage.
 */
class PinotGamesSdkHomePageType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotGamesSdkHomePage").build()
    }
}
