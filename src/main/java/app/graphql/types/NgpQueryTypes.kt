/*
 * Exposes the single Query root ObjectType three ways: the companion's type field, rootType(), and
 * Query.type(). All three return the same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL root type Query, the type of an operation's "data" field.
 */
class NgpQueryTypes {
    object Query {
        fun type(): ObjectType = type
    }

    companion object {
        val type: ObjectType = ObjectType.Builder("Query").build()

        fun rootType(): ObjectType = type
    }
}
