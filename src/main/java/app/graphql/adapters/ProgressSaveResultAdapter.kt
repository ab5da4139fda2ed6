/*
 * Decodes and encodes ProgressSaveResult, which is one of three GraphQL types told apart by
 * __typename: a slot conflict, a successful save slot, or a validation error. fromJson finds
 * __typename in a first scan. Then, for each candidate type, it rewinds and decodes the whole
 * object with that type's adapter when the type matches. Each check matches one exact type name,
 * so at most one of the three fields is non-null.
 */
package app.graphql.adapters

import app.graphql.ProgressSaveResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgressSaveResultAdapter : Adapter<ProgressSaveResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSaveResult {
        var __typename: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without __typename no branch could be chosen, so decoding stops here with
        // IllegalStateException.
        checkNotNull(__typename) {"__typename was not found"}

        // Each rewind resets the reader to the object's start, since the first scan or a previous
        // adapter may have consumed fields.
        reader.rewind()
        val onNGPProgressSlotConflictError: app.graphql.SlotConflictError? = if (possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            SnapshotAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        // Example: __typename "NGPProgress_SaveSlotSuccess" fails the first check, fills this
        // field through SlotHolderAdapter, and then fails the third.
        val onNGPProgressSaveSlotSuccess: app.graphql.SaveSlotSuccess? = if (possibleTypes("NGPProgress_SaveSlotSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            SlotHolderAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        val onNGPProgressValidationError: app.graphql.DescriptionHolder? = if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            DescriptionHolderAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return ProgressSaveResult(
            __typename,
            onNGPProgressSlotConflictError,
            onNGPProgressSaveSlotSuccess,
            onNGPProgressValidationError
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSaveResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Each present result writes its fields into the current object after __typename, without
        // a key of its own.
        value.slotConflictError?.let { SnapshotAdapter.toJson(writer, customScalarAdapters, it) }
        value.saveSlotSuccess?.let { SlotHolderAdapter.toJson(writer, customScalarAdapters, it) }
        value.descriptionHolder?.let { DescriptionHolderAdapter2.toJson(writer, customScalarAdapters, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSaveResult) {
        writeValue(writer, customScalarAdapters, value)
    }
}
