/*
 * Reads the result of a delete-slot operation into NgpProgressDeleteSlot, where __typename decides
 * which of three fragment values is filled. fromJson first scans for __typename. Then, for each
 * fragment, it rewinds the reader and, if the type name meets that fragment's type condition, lets
 * the fragment's adapter read the whole object again. Because rewind is called, the caller must
 * supply a reader that supports it, such as one produced by obj(true). toJson writes __typename
 * and then the fields of each non-null fragment.
 */
package app.graphql.adapters

import app.graphql.NgpProgressDeleteSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgressResultAdapter2 : Adapter<NgpProgressDeleteSlot> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NgpProgressDeleteSlot {
        var typename: String? = null
        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename no type condition can be evaluated, so a missing name throws
        // IllegalStateException with this message.
        checkNotNull(typename) { "__typename was not found" }

        // Each fragment block starts with its own reader.rewind() call. Adding or removing a fragment
        // means adding or removing its call as well.
        reader.rewind()
        // possibleTypes builds a condition that holds when typename is the named type; evaluate
        // also receives the operation's variables from the adapter context.
        val onNGPProgress_SlotConflictError = if (possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.adapterContext.variables(),
                typename
            )
        ) {
            CurrentSnapshotAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        // Example: __typename "NGPProgress_DeleteSlotSuccess" fills only this value from
        // SlotSnapshotIdsAdapter and leaves the other two null.
        val onNGPProgress_DeleteSlotSuccess = if (possibleTypes("NGPProgress_DeleteSlotSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
                typename
            )
        ) {
            SlotSnapshotIdsAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        val onNGPProgress_ValidationError = if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.adapterContext.variables(),
                typename
            )
        ) {
            DescriptionRecordAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        } else {
            null
        }

        // The fragment values are passed by position, in the same order the checks above run.
        return NgpProgressDeleteSlot(
            typename,
            onNGPProgress_SlotConflictError,
            onNGPProgress_DeleteSlotSuccess,
            onNGPProgress_ValidationError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpProgressDeleteSlot
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing, so only fragments that were filled on read add fields
        // after __typename.
        value.onNGPProgress_SlotConflictError?.let {
            CurrentSnapshotAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
        value.onNGPProgress_DeleteSlotSuccess?.let {
            SlotSnapshotIdsAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
        value.onNGPProgress_ValidationError?.let {
            DescriptionRecordAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
    }

    private val JSON_NAMES = listOf("__typename")
}
