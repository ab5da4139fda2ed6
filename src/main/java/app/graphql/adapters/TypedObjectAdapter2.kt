/*
 * Reads a CurrentSnapshotItem whose snapshot is always filled. After confirming that __typename
 * exists, the reader is rewound and DownloadInfoAdapter parses the whole object into snapshot,
 * with no type test. On output, __typename and the snapshot's fields are merged into the one
 * enclosing object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CurrentSnapshotItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypedObjectAdapter2 : Adapter<CurrentSnapshotItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSnapshotItem {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename raises IllegalStateException before any snapshot parsing starts.
        check(__typename != null) {
           "__typename was not found"
        }

        // The typename loop has already advanced the reader. Rewinding gives DownloadInfoAdapter
        // the object from its first field.
        reader.rewind()
        val snapshot = app.graphql.adapters2.DownloadInfoAdapter.fromJson(reader, customScalarAdapters)

        return CurrentSnapshotItem(
            __typename = __typename,
            snapshot = snapshot
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSnapshotItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // This is written without a condition, since fromJson always sets snapshot.
        app.graphql.adapters2.DownloadInfoAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSnapshotItem) {
        write(writer, customScalarAdapters, value)
    }
}
