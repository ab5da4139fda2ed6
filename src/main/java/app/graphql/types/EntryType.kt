package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Entry.
 */
class EntryType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Entry").build()
    }
}
