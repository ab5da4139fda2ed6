/*
 * Maps the pinotSectionEdgeById field to PinotSectionEdgeByIdData and back, with
 * TypenameWrapperAdapter handling the nested object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.PinotSectionEdgeById
import app.graphql.PinotSectionEdgeByIdData

object PinotSectionEdgeByIdAdapter : Adapter<PinotSectionEdgeByIdData> {
  private val responseNames: List<String> = listOf(
    "pinotSectionEdgeById",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeByIdData {
    var pinotSectionEdgeById: PinotSectionEdgeById? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        // obj(true) buffers the nested object so TypenameWrapperAdapter can rewind within it.
        // nullable() lets a JSON null pass through as null.
        0 -> pinotSectionEdgeById = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PinotSectionEdgeByIdData(
          pinotSectionEdgeById = pinotSectionEdgeById
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdData) {
    writer.name("pinotSectionEdgeById")
    // The same wrapped adapter is used for writing, so a null value is written as an explicit JSON
    // null under the field name.
    TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.pinotSectionEdgeById)
  }
}
