/*
 * Holds one ObjectType named TaglineMessage, built once at class initialization.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type TaglineMessage.
 */
class TaglineMessageObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("TaglineMessage").build()
    }
}
