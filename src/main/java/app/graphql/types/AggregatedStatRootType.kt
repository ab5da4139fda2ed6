/*
 * Reuses the Query root held by NgpQueryTypes instead of building its own; type() returns that
 * same object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL root type Query, as the aggregated stat and leaderboard queries name it.
 */
class AggregatedStatRootType {
    companion object {
        val type: ObjectType = NgpQueryTypes.type

        fun type(): ObjectType = type
    }
}
