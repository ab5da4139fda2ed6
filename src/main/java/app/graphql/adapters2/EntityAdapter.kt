/*
 * Maps an object with one optional key, entity, to EntityData, reading and writing the entity
 * through a buffered, nullable TypenameNodeAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntityAdapter : Adapter<EntityData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityData {
    var entity: Entity? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind over it, and
        // nullable lets a JSON null through as null.
        0 -> entity = TypenameNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, entity stays null.
    return EntityData(entity = entity)
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityData) {
    writer.name("entity")
    TypenameNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
  }
  private val RESPONSE_NAMES: List<String> = listOf(
    "entity"
  )
  const val STABILITY_BITS: Int = 8
}
