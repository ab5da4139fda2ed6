package app.graphql.adapters

import app.graphql.PlayerResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Decodes a player lookup that is an NGPPlayer, a not-found error or a lookup error, chosen by
 * __typename.
 */
object PlayerResultAdapter : Adapter<PlayerResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerResult {
    var __typename: String? = null
    while(reader.y0(RESPONSE_NAMES) == 0) {
      __typename = Adapters.a.fromJson(reader, customScalarAdapters)
    }

    // Fails with IllegalStateException when __typename is missing, since every branch below
    // depends on it.
    check(__typename != null) {
      "__typename was not found"
    }

    reader.p()
    // Tests run in this fixed order, and each leaves its field null when its test fails.
    val onNgpPlayer = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayer"), customScalarAdapters.g(), __typename)) {
      PlayerAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val playerDescription = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerNotFoundError"), customScalarAdapters.g(), __typename)) {
      PlayerDescriptionAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val playerLookupError = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerLookupError"), customScalarAdapters.g(), __typename)) {
      PlayerSummaryAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return PlayerResult(
      __typename = __typename,
      onNgpPlayer = onNgpPlayer,
      playerDescription = playerDescription,
      playerLookupError = playerLookupError
    )
  }

  /**
   * Only the non-null cases are written after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerResult) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    value.onNgpPlayer?.let { PlayerAdapter2.toJson(writer, customScalarAdapters, it) }
    value.playerDescription?.let { PlayerDescriptionAdapter2.toJson(writer, customScalarAdapters, it) }
    value.playerLookupError?.let { PlayerSummaryAdapter2.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
