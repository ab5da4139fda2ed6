package app.graphql.adapters

import app.graphql.Snapshot
import app.graphql.adapters2.DownloadInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The snapshot part is read after __typename with no type-name check. Every type name therefore
 * produces a Snapshot holding DownloadInfoAdapter's output.
 */
object SubmitResultAdapter : Adapter<Snapshot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
        var typename: String? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename throws IllegalStateException before any snapshot data is read.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString().toString())
        }
        reader.p()
        val snapshot = DownloadInfoAdapter.fromJson(reader, customScalarAdapters)
        return Snapshot(typename, snapshot)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Snapshot) {
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        DownloadInfoAdapter.writeTo(writer, customScalarAdapters, value.snapshot)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
