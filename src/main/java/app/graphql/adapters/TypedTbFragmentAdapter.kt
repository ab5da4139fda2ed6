/*
 * Builds CurrentSnapshot from a JSON object by taking __typename in one pass, then handing the
 * rewound object to DownloadInfoAdapter (from the adapters2 package) to build snapshot. Writing is
 * flat as well: __typename is written and DownloadInfoAdapter adds its names to the same object.
 * The caller must open and close that object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CurrentSnapshot
import app.graphql.adapters2.DownloadInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypedTbFragmentAdapter : Adapter<CurrentSnapshot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSnapshot {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails with IllegalStateException before DownloadInfoAdapter is
        // called. snapshot itself gets no null check here and takes whatever DownloadInfoAdapter
        // returns.
        check(__typename != null) { "__typename was not found" }
        // Go back over the same object so the fragment adapter can read its fields
        reader.rewind()
        val snapshot = DownloadInfoAdapter.fromJson(reader, customScalarAdapters)
        val value: CurrentSnapshot = CurrentSnapshot(
            __typename = __typename,
            snapshot = snapshot
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSnapshot) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DownloadInfoAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
