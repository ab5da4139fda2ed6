/*
 * Builds the ProgressSlotPayload UnionType once, on first use of the class, over two member object
 * types: NGPProgress_Slot and NGPProgress_ValidationError.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union ProgressSlotPayload, one of the types its selections name.
 */
class ProgressSlotPayloadType {
    companion object {
        val type: UnionType = UnionType(
            "ProgressSlotPayload",
            ObjectType.Builder("NGPProgress_Slot").build(),
            ObjectType.Builder("NGPProgress_ValidationError").build()
        )
    }
}
