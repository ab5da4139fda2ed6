/*
 * Holds the schema object type PinotButton, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotButton.
 */
class ButtonType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotButton").build()
    }
}
