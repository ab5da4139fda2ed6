/*
 * Converts a SubGame to and from a JSON object with universalLinkUri and displaySubtitle, both
 * optional strings that are read and written through NullableStringAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UniversalLinkAdapter : Adapter<SubGame> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubGame {
      var universalLinkUri: String? = null
      var displaySubtitle: String? = null
      while (true) {
        // The index from selectName follows the order of RESPONSE_NAMES: 0 fills universalLinkUri,
        // 1 fills displaySubtitle, and anything else stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> universalLinkUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displaySubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so an object that lacks both keys gives a SubGame with two
      // nulls rather than an error.
      return SubGame(
        universalLinkUri = universalLinkUri,
        displaySubtitle = displaySubtitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubGame) {
      // Both names are always written, even when a value is null, so every key stays present after
      // a round trip.
      writer.name("universalLinkUri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalLinkUri)

      writer.name("displaySubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displaySubtitle)
    }

    private val RESPONSE_NAMES = listOf(
      "universalLinkUri",
      "displaySubtitle"
    )
  }
