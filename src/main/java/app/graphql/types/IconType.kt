/*
 * Holds the schema object type Icon, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Icon.
 */
class IconType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Icon").build()
    }
}
