/*
 * Builds the union DeleteSlotPayload once from its four possible object types, listed by schema
 * name in the order given. Each member is built fresh here rather than shared with another holder,
 * so the list must change along with the schema union.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union DeleteSlotPayload, one of the types its selections name.
 */
class DeleteSlotPayloadType {
    companion object {
        val type: UnionType = UnionType(
            "DeleteSlotPayload",
            ObjectType.Builder("NGPProgress_Snapshot").build(),
            ObjectType.Builder("NGPProgress_SlotConflictError").build(),
            ObjectType.Builder("NGPProgress_DeleteSlotSuccess").build(),
            ObjectType.Builder("NGPProgress_ValidationError").build()
        )
    }
}
