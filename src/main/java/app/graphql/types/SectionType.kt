/*
 * Holds the ObjectType for schema name PinotSection, built once, field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotSection.
 */
class SectionType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotSection").build()
    }
}
