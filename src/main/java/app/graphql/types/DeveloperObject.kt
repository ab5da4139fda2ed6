package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Developer.
 */
class DeveloperObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("Developer").build()
    }
}
