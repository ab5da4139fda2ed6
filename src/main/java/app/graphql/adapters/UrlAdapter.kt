/*
 * Maps an object whose only field is an optional url string to ArtworkData and back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ArtworkData

object UrlAdapter : Adapter<ArtworkData> {
  private val responseNames: List<String> = listOf(
    "url",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkData {
    var url: String? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        // A JSON null and a missing url field both leave url null, so the result is always built.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ArtworkData(
          url = url
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkData) {
    writer.name("url")
    // Writing always emits the url name, with JSON null when the value is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
