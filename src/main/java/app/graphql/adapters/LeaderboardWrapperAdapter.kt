package app.graphql.adapters

import app.graphql.NgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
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
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with IllegalStateException "__typename was not found" when the field never appeared,
    // before any fragment is read.
    check(typename != null) {
      "__typename was not found"
    }
    reader.p()
    // NamedEntriesAdapter reads from the same reader only when this condition holds for typename.
    // Otherwise onNGPLeaderboard is null.
    val onNGPLeaderboard = if (
        BooleanExpressions.c(
            BooleanExpressions.h("NGPLeaderboard"), customScalarAdapters.g(), typename
        )
    ) {
      NamedEntriesAdapter.fromJson(reader, customScalarAdapters)
    }
    else null
    return NgpLeaderboard(
      typename = typename,
      onNGPLeaderboard = onNGPLeaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLeaderboard,
  ) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)

    // A null fragment writes nothing, so the output then holds only __typename.
    if (value.onNGPLeaderboard != null) {
      NamedEntriesAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
