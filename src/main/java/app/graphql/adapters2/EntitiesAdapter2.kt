/*
 * Converts ElementConfig to and from JSON through Apollo's Adapter interface. Its single nullable
 * entities object is handed to TypedNodeAdapter3.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntitiesAdapter2 : Adapter<ElementConfig> {
  @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETERS")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ElementConfig {
    var entities: ElementConfigHolder? = null

    while (true) {
      // selectName returns the index in RESPONSE_NAMES of the next field read; any other result
      // ends the loop, so a response without entities leaves it null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) makes TypedNodeAdapter3 a buffered object adapter, and nullable() lets a JSON
        // null become a null field.
        0 -> entities =
            TypedNodeAdapter3.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ElementConfig(
        entities = entities
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ElementConfig
  ) {
    // Only name/value pairs are written here; the enclosing object must already be open on the
    // writer.
    writer.name("entities")
    TypedNodeAdapter3.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.entities)
  }

  private val RESPONSE_NAMES: List<String> = listOf("entities")
}
