/*
 * Parses an Entity by scanning once for __typename, rewinding, and letting EntityTreatmentAdapter
 * read the same object from the start. Serializing writes __typename and then
 * EntityTreatmentAdapter's fields into the same open object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter : Adapter<Entity> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entity {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a __typename the read fails here with IllegalStateException instead of producing
        // a partial Entity.
        check(typename != null) { "__typename was not found" }
        // The scan above has already moved past the fields, so rewinding is what gives
        // EntityTreatmentAdapter the full object again.
        reader.rewind()
        val entityTreatments = EntityTreatmentAdapter.fromJson(reader, customScalarAdapters)

        return Entity(typename, entityTreatments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        EntityTreatmentAdapter.toJson(writer, customScalarAdapters, value.entityTreatments)
    }
}
