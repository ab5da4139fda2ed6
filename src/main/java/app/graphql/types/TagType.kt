/*
 * Holds the Tag ObjectType, built once and carrying no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Tag.
 */
class TagType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Tag").build()
    }
}
