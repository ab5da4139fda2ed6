/*
 * Holds the schema object type LocalizedStringField, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type LocalizedStringField.
 */
class LocalizedStringFieldType {
    companion object {
        val type: ObjectType = ObjectType.Builder("LocalizedStringField").build()
    }
}
