/*
 * Holds one ObjectType named SyntheticTestAllocation, built once at class initialization,
 * field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SyntheticTestAllocation.
 */
class SyntheticTestAllocationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SyntheticTestAllocation").build()
    }
}
