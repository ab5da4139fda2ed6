/*
 * One result of a slot deletion, told apart by __typename. Only the member matching the returned
 * type is expected to be set; the others are null.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NgpProgressDeleteSlot(
    public val __typename: String,

    public val onNGPProgress_SlotConflictError: OnNGPProgressSlotConflictError?,

    public val onNGPProgress_DeleteSlotSuccess: DeleteSlotSuccess?,

    public val onNGPProgress_ValidationError: DescriptionRecord?,
) {
    /**
     * Output keeps the GraphQL field name rather than the class name.
     */
    override fun toString(): String =
        "NgpProgress_deleteSlot(__typename=$__typename, onNGPProgress_SlotConflictError=$onNGPProgress_SlotConflictError" +
            ", onNGPProgress_DeleteSlotSuccess=$onNGPProgress_DeleteSlotSuccess, onNGPProgress_ValidationError=$onNGPProgress_ValidationError)"
}
