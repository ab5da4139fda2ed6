package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Edge.
 */
class Edge {
    companion object {
        val type: ObjectType = ObjectType.Builder("Edge").build()
    }
}
