/*
 * Despite its name, holds a plain ObjectType named TextInput, field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type TextInput.
 */
class TextInputAdapter {
    companion object {
        val type: ObjectType = ObjectType.Builder("TextInput").build()
    }
}
