package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LinkAdapter : Adapter<Link> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing key and an explicit null both give Link(url = null), so parsing never fails on
        // url.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Link(
      url = url,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link) {
    // The url key is always written, with a JSON null when value.url is null.
    writer.W4("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
