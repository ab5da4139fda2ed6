/*
 * Converts between a Snapshot and a JSON object with the keys id, createTimestamp and
 * directDownload. fromJson stores each value in a local as its key appears, then builds the
 * Snapshot after the loop. toJson writes the same three keys in a fixed order. Neither method
 * opens or closes the object, so the caller must already be positioned inside it.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DownloadInfoAdapter : Adapter<Snapshot> {

    private val RESPONSE_NAMES = listOf("id", "createTimestamp", "directDownload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
        var id: String? = null
        var createTimestamp: Any? = null
        var directDownload: DirectDownload? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value. Any
        // selectName result other than 0, 1 or 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> directDownload = DirectDownloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required, so a missing one makes !! throw NullPointerException.
        return Snapshot(
            id = id!!,
            createTimestamp = createTimestamp!!,
            directDownload = directDownload!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Snapshot) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("createTimestamp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
        writer.name("directDownload")
        DirectDownloadAdapter.obj().toJson(writer, customScalarAdapters, value.directDownload)
    }
}
