/*
 * Holds the Mutation root ObjectType. Both the type() of the nested Mutation object and the type()
 * of the companion return the companion's single instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL root type Mutation, the type of a mutation's "data" field.
 */
class AllocateSyntheticTestsDataType {
    object Mutation {
        fun type(): ObjectType = type
    }

    companion object {
        val type: ObjectType = ObjectType.Builder("Mutation").build()

        fun type(): ObjectType = type
    }
}
