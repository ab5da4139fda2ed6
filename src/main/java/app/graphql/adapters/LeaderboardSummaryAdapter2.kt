/*
 * Decodes EntriesData in two passes over one JSON object. It first reads __typename, then rewinds
 * and lets NamedPlayerAdapter parse the fragment fields, but only if the type name satisfies the
 * NGPLeaderboard condition. toJson writes __typename followed by the fragment's fields, flattened
 * into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.EntriesData
import app.graphql.EntriesNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object LeaderboardSummaryAdapter2 : Adapter<EntriesData> {
    private val FIELD_NAMES = listOf<String>(
        "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesData {
        var __typename: String? = null
        var onNgpLeaderboard: EntriesNode? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // Only __typename is looked for here. Once selectName stops matching, the loop breaks
            // so that the object can be reread.
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A missing __typename throws IllegalStateException, since the type check below cannot run
        // without it.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }

        // Read the same object again for the type-conditioned fragment
        reader.rewind()
        // For example, __typename "NGPLeaderboard" makes NamedPlayerAdapter read the rewound
        // object. Any type name rejected by the check keeps onNgpLeaderboard null.
        onNgpLeaderboard = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
          NamedPlayerAdapter.fromJson(reader, customScalarAdapters)
        } else {
          onNgpLeaderboard
        }
        return EntriesData(
          __typename = __typename,
          onNgpLeaderboard = onNgpLeaderboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntriesData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment leaves the output with only __typename.
        if (value.onNgpLeaderboard != null)
          NamedPlayerAdapter.toJson(writer, customScalarAdapters, value.onNgpLeaderboard)
    }

}
