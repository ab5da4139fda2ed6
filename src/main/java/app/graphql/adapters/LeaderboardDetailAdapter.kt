/*
 * Decodes a LeaderboardDetail in two passes over the same JSON object. First it extracts
 * __typename, then it rewinds and lets PlayerEntriesAdapter read the fragment fields, but only
 * when that type name satisfies the NGPLeaderboard condition. Encoding mirrors this by writing
 * __typename and then the fragment's fields into the same object, with no nested key.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardDetail
import app.graphql.OnNGPLeaderboard2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object LeaderboardDetailAdapter : Adapter<LeaderboardDetail> {
    private val FIELD_NAMES = listOf<String>(
        "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardDetail {
        var __typename: String? = null
        var onNgpLeaderboard: OnNGPLeaderboard2? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // break instead of return: the reader must stay inside this object so that rewind()
            // can restart it for the fragment pass.
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // __typename is mandatory, because the fragment decision depends on it. An object without
        // it fails here with IllegalStateException.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }

        // Read the same object again for the type-conditioned fragment
        reader.rewind()
        // For example, __typename "NGPLeaderboard" makes PlayerEntriesAdapter parse the rewound
        // object. A type name the condition rejects leaves onNgpLeaderboard at its initial null.
        onNgpLeaderboard = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
          PlayerEntriesAdapter.fromJson(reader, customScalarAdapters)
        } else {
          onNgpLeaderboard
        }
        return LeaderboardDetail(
          __typename = __typename,
          onNgpLeaderboard = onNgpLeaderboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardDetail
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When the fragment is null, only __typename is written. Otherwise the fragment's fields
        // go into this same object.
        if (value.onNgpLeaderboard != null)
          PlayerEntriesAdapter.toJson(writer, customScalarAdapters, value.onNgpLeaderboard)
    }

}
