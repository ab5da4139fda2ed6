/*
 * Builds the NGPStat_StatValueOutcome union descriptor with three members: the success type and
 * two errors, one for an unknown stat definition, one for a missing value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union NGPStat_StatValueOutcome, one of the types its selections name.
 */
class UnionTypeLinkTwo {
    companion object {
        val type: UnionType = UnionType(
            "NGPStat_StatValueOutcome",
            ObjectType.Builder("NGPStat_StatValueSuccess").build(),
            ObjectType.Builder("NGPStat_UnknownStatDefinitionError").build(),
            ObjectType.Builder("NGPStat_StatValueNotFoundError").build()
        )
    }
}
