/*
 * Converts between a JSON object with a single "image" field and Icon. The nested image goes to
 * UrlAdapter, which reads the "url" field into Image. A missing or null image yields an Icon whose
 * image is null, and toJson writes null back in that case.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between JSON and [Icon.image]
 */
object ImageAdapter: Adapter<Icon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
    var image: Image? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> image = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Icon(
        image = image)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) {
    writer.name("image")
    UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
  }

  private val RESPONSE_NAMES = listOf("image")
}
