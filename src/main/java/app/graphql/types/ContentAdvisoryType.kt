/*
 * Holds the schema object type ContentAdvisory, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ContentAdvisory.
 */
class ContentAdvisoryType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ContentAdvisory").build()
    }
}
