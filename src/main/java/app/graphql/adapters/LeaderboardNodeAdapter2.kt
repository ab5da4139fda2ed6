/*
 * Reads and writes NgpLeaderboard2, whose inline-fragment part is filled only when __typename is
 * NGPLeaderboard. fromJson finds __typename, rewinds, and parses the fragment only on a match.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NgpLeaderboard2

object LeaderboardNodeAdapter2: Adapter<NgpLeaderboard2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboard2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(typename != null) {
      "__typename was not found"
    }
    reader.rewind()
    // With typename "NGPLeaderboard", NamedEntriesResultAdapter reads the rewound object. Any
    // other typename leaves onNGPLeaderboard null and reads nothing more.
    val onNGPLeaderboard = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      NamedEntriesResultAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return NgpLeaderboard2(typename, onNGPLeaderboard)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboard2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so the output then holds only __typename.
    if (value.onNGPLeaderboard != null) {
      NamedEntriesResultAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
