/*
 * Converts GameSunset to and from JSON using two optional fields. The fields may arrive in either
 * order, because selectName returns the matched field's index in RESPONSE_NAMES. ngpSunsetDate
 * stays an untyped Any? decoded by NullableAnyAdapter, and ngpDisplaySunsetWarning is a nullable
 * boolean.
 */
package app.graphql.adapters

import app.graphql.GameSunset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SunsetPayloadAdapter : Adapter<GameSunset> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpSunsetDate", "ngpDisplaySunsetWarning")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GameSunset {
    var ngpSunsetDate: Any? = null
    var ngpDisplaySunsetWarning: Boolean? = null

    loop@ while (true) {
      // Index 0 is ngpSunsetDate and index 1 is ngpDisplaySunsetWarning. Reordering RESPONSE_NAMES
      // would need these branches reordered to match.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ngpSunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> ngpDisplaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GameSunset(
      ngpSunsetDate = ngpSunsetDate,
      ngpDisplaySunsetWarning = ngpDisplaySunsetWarning
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameSunset,
  ) {
    // Both keys are always written, and a null value is written as JSON null rather than left out.
    writer.name("ngpSunsetDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ngpSunsetDate)

    writer.name("ngpDisplaySunsetWarning")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ngpDisplaySunsetWarning)
  }
}
