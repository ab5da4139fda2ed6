/*
 * Holds one shared ObjectType for the schema type ProgressSlot, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ProgressSlot.
 */
class ProgressSlotType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ProgressSlot").build()
    }
}
