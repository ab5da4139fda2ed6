/*
 * Reads a Snapshot object by taking __typename first, rewinding, and then parsing the whole object
 * through DownloadInfoAdapter. toJson writes __typename and lets DownloadInfoAdapter write the
 * remaining fields into the same object.
 */
package app.graphql.adapters

import app.graphql.Snapshot
import app.graphql.adapters2.DownloadInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitResultAdapter : Adapter<Snapshot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The typename is required, and its absence throws.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString().toString())
        }
        // Rewinding lets DownloadInfoAdapter see the object from its first field, including the
        // ones passed over while looking for __typename.
        reader.rewind()
        // No possibleTypes check is made here, so the fragment is parsed whatever the typename is.
        val snapshot = DownloadInfoAdapter.fromJson(reader, customScalarAdapters)
        return Snapshot(typename, snapshot)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Snapshot) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Written into the current object after __typename, with no nested object of its own.
        DownloadInfoAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
