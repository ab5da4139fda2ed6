/*
 * Converts between a JSON object with an optional url string and Artwork2.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LinkAdapter : Adapter<Artwork2> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork2 {
    var url: String? = null
    // Any selectName result other than 0 ends the loop through else. At that point url holds
    // whatever was read, or null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing url is not an error: no !! is applied, and the result carries null.
    return Artwork2(
      url = url,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork2) {
    // url is always written, as JSON null when the value is null.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
