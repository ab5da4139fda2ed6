/*
 * Holds the schema object type DateRange, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type DateRange.
 */
class DateRangeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("DateRange").build()
    }
}
