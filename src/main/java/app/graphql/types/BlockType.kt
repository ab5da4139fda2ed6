/*
 * Holds the schema object type Block, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Block.
 */
class BlockType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Block").build()
    }
}
