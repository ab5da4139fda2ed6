/*
 * Decodes and encodes a player lookup result that can be one of several GraphQL types, told apart
 * by __typename. fromJson reads __typename first, then rewinds and lets each matching fragment
 * adapter re-read the full object, so a found player, a not-found error and a general lookup error
 * land in separate nullable fields. toJson emits __typename and then each non-null fragment into
 * the same object.
 */
package app.graphql.adapters

import app.graphql.PlayerLookupResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PlayerLookupResultAdapter : Adapter<PlayerLookupResult> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerLookupResult {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A result without __typename throws an IllegalStateException, since no branch could be
    // chosen.
    check(__typename != null) {
      "__typename was not found"
    }
    // Re-read the object once per fragment whose type condition matches __typename
    reader.rewind()
    // For a __typename of NGPPlayer only lookupResult2 is set, and the two error checks below
    // evaluate false and yield null.
    val lookupResult2 = if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      IdPresenceAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val lookupResult = if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      PlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val onNGPPlayerLookupError = if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      PlayerDescriptionAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // The local names do not line up with the fields: lookupResult2 fills onNgpPlayer3 and
    // lookupResult fills playerNotFoundError.
    return PlayerLookupResult(
      __typename = __typename,
      onNgpPlayer3 = lookupResult2,
      playerNotFoundError = lookupResult,
      playerDescriptionData = onNGPPlayerLookupError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerLookupResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments are written without a name of their own, so their fields go into the object the
    // caller opened, next to __typename.
    if (value.onNgpPlayer3 != null) {
      IdPresenceAdapter.toJson(writer, customScalarAdapters, value.onNgpPlayer3)
    }
    if (value.playerNotFoundError != null) {
      PlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.playerNotFoundError)
    }
    if (value.playerDescriptionData != null) {
      PlayerDescriptionAdapter.toJson(writer, customScalarAdapters, value.playerDescriptionData)
    }
  }
}
