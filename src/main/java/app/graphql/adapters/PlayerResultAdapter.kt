/*
 * Decodes a player lookup result that may be a player, a not-found error or a lookup error, chosen
 * by __typename. After a first pass that reads only __typename, each candidate rewinds the reader
 * and parses the whole object again if its type matches. toJson writes __typename and then the
 * fields of whichever branches are set.
 */
package app.graphql.adapters

import app.graphql.PlayerResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerResultAdapter : Adapter<PlayerResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerResult {
    var __typename: String? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // A missing __typename throws IllegalStateException, since no branch could be picked
    // otherwise.
    check(__typename != null) {
      "__typename was not found"
    }

    // rewind is needed here because the __typename loop consumed the object up to its end.
    reader.rewind()
    val onNgpPlayer = if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      ExperienceAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    // With __typename "NGPPlayerNotFoundError", only playerDescription is filled, and onNgpPlayer
    // and playerLookupError stay null.
    val playerDescription = if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      PlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val playerLookupError = if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Branch adapters are called without obj(), so their fields join the object that already holds
    // __typename.
    value.onNgpPlayer?.let { ExperienceAdapter.toJson(writer, customScalarAdapters, it) }
    value.playerDescription?.let { PlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, it) }
    value.playerLookupError?.let { PlayerSummaryAdapter2.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
