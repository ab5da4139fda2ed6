/*
 * Converts an object with optional url and key strings to HeroImageAsset and back. Both fields go
 * through NullableStringAdapter, so a missing or null field leaves that property null rather than
 * failing the parse.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UrlKeyAdapter : Adapter<HeroImageAsset> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): HeroImageAsset {
    var url: String? = null
    var key: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When neither key is present, the result is HeroImageAsset(url = null, key = null).
    return HeroImageAsset(
      url = url,
      key = key,
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HeroImageAsset,
  ) {
    // toJson writes both keys even when their values are null, emitting JSON null, so the output
    // always carries url and key.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
  
  private val RESPONSE_NAMES: List<String> = listOf("url", "key")
}
