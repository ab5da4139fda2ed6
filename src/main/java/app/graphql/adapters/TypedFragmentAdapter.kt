/*
 * Builds ReportPlayer from a JSON object by reading __typename, then rereading the whole object
 * with IsSuccessDataAdapter to fill onGameModerationResponse. toJson writes __typename first,
 * followed by the fields that IsSuccessDataAdapter emits, all inside the object the caller opened.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.ReportPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypedFragmentAdapter : Adapter<ReportPlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPlayer {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename this throws IllegalStateException before IsSuccessDataAdapter runs.
        // The first pass keeps no other values, so every other field comes from the second pass.
        check(__typename != null) { "__typename was not found" }
        // Go back over the same object so the fragment adapter can read its fields
        reader.rewind()
        val onGameModerationResponse = IsSuccessDataAdapter.fromJson(reader, customScalarAdapters)
        val value: ReportPlayer = ReportPlayer(
            __typename = __typename,
            onGameModerationResponse = onGameModerationResponse
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        IsSuccessDataAdapter.toJson(writer, customScalarAdapters, value.onGameModerationResponse)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
