/*
 * Converts a RecommendationReason, an enum reason plus a required player object, to and from JSON.
 * The reason travels as its raw string. ExperienceAdapter parses the player inside a buffered
 * obj(true) wrapper.
 */
package app.graphql.adapters

import app.graphql.Player
import app.graphql.RecommendationReason
import app.graphql.types.ReasonValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RecommendationReasonAdapter : Adapter<RecommendationReason> {
  private val RESPONSE_NAMES: List<String> = listOf("recommendationReason", "player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationReason {
    var recommendationReason: ReasonValue? = null
    var player: Player? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val raw = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // The raw text is matched against each ReasonValue's rawValue. Any unmatched string, say
          // "NEW_REASON", becomes UNKNOWN__, so the original text is not kept.
          recommendationReason = ReasonValue.values().firstOrNull { it.rawValue == raw } ?: ReasonValue.UNKNOWN__
        }
        1 -> player = ExperienceAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; if either is absent, !! throws NullPointerException.
    return RecommendationReason(
      recommendationReason = recommendationReason!!,
      player = player!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationReason) {
    writer.name("recommendationReason")
    writer.value(value.recommendationReason.rawValue)
    writer.name("player")
    ExperienceAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
  }
}
