/*
 * Holds the schema object type NGPLimits, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLimits.
 */
class LimitsObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLimits").build()
    }
}
