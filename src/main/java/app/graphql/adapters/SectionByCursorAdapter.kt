/*
 * Converts SectionByCursorData, which holds one optional pinotSectionByCursor, to and from JSON.
 * The nested object goes through CarouselResultAdapter with obj(true), so it is buffered and that
 * adapter may rewind over it. A JSON null and a missing field both give null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PinotSectionByCursor
import app.graphql.SectionByCursorData

object SectionByCursorAdapter: Adapter<SectionByCursorData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionByCursorData {
    var pinotSectionByCursor: PinotSectionByCursor? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pinotSectionByCursor = CarouselResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SectionByCursorData(pinotSectionByCursor)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionByCursorData) {
    writer.name("pinotSectionByCursor")
    // The name is always written, followed by either the object or an explicit null.
    CarouselResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotSectionByCursor)
  }

  private val RESPONSE_NAMES: List<String> = listOf("pinotSectionByCursor")
}
