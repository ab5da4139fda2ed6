package app.graphql.adapters

import app.graphql.ProgressSaveResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Result with three optional fragments keyed by __typename. A fragment is read only when its type
 * name passes the condition, otherwise it is null.
 */
object ProgressSaveResultAdapter : Adapter<ProgressSaveResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSaveResult {
        var __typename: String? = null

        loop@while (true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No fragment can be picked without __typename, so a missing one throws
        // IllegalStateException.
        checkNotNull(__typename) {"__typename was not found"}

        // Each fragment read is preceded by this call. Keep them paired if a fragment is added or
        // removed.
        reader.p()
        val onNGPProgressSlotConflictError: ProgressSaveResult.SlotConflictError? = if (BooleanExpressions.c(
                BooleanExpressions.h("NGPProgress_SlotConflictError"),
                    customScalarAdapters.g(),
                    __typename
        )) {
            SnapshotAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.p()
        val onNGPProgressSaveSlotSuccess: ProgressSaveResult.SaveSlotSuccess? = if (BooleanExpressions.c(
                BooleanExpressions.h("NGPProgress_SaveSlotSuccess"),
                    customScalarAdapters.g(),
                    __typename
        )) {
            SlotHolderAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.p()
        val onNGPProgressValidationError: ProgressSaveResult.DescriptionHolder? = if (BooleanExpressions.c(
                BooleanExpressions.h("NGPProgress_ValidationError"),
                    customScalarAdapters.g(),
                    __typename
        )) {
            DescriptionHolderAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Arguments are positional: __typename, then the fragments in the order they were read.
        return ProgressSaveResult(
            __typename,
            onNGPProgressSlotConflictError,
            onNGPProgressSaveSlotSuccess,
            onNGPProgressValidationError
        )
    }

    /**
     * __typename is the only key written here. Non-null fragments append their own fields after
     * it, and null ones are skipped.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSaveResult) {
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        value.slotConflictError?.let { SnapshotAdapter.writeValue(writer, customScalarAdapters, it) }
        value.saveSlotSuccess?.let { SlotHolderAdapter.writeValue(writer, customScalarAdapters, it) }
        value.descriptionHolder?.let { DescriptionHolderAdapter2.writeValue(writer, customScalarAdapters, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSaveResult) {
        writeValue(writer, customScalarAdapters, value)
    }
}
