/*
 * Reads a polymorphic leaderboard object in two passes. The first pass scans only for __typename;
 * the reader is then rewound. Only if that type name satisfies the NGPLeaderboard type condition
 * are the same keys read again as the onNGPLeaderboard fragment. toJson writes the type name and
 * then, when present, the fragment's fields into that same JSON object.
 */
package app.graphql.adapters

import app.graphql.NgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LeaderboardWrapperAdapter : Adapter<NgpLeaderboard> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboard {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name the fragment condition cannot be checked, so decoding stops here with an
    // IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }
    // rewind returns to the start of the object so that NamedEntriesAdapter can read fields the
    // first pass skipped over.
    reader.rewind()
    // possibleTypes evaluates the condition against the operation variables and the received type
    // name; for any other type name the fragment stays null.
    val onNGPLeaderboard = if (
        possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), typename
        )
    ) {
      NamedEntriesAdapter.fromJson(reader, customScalarAdapters)
    }
    else null
    return NgpLeaderboard(
      __typename = typename,
      onNGPLeaderboard = onNGPLeaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLeaderboard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onNGPLeaderboard != null) {
      // The fragment adapter writes its fields without a separate key, so they appear next to
      // __typename.
      NamedEntriesAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
