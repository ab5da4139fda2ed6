/*
 * Holds the schema object type ContentAdvisoryReason, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ContentAdvisoryReason.
 */
class ContentAdvisoryReasonType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ContentAdvisoryReason").build()
    }
}
