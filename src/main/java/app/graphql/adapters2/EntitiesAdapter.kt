/*
 * Maps an object with one optional "entities" field to Info, delegating the field's value to
 * TypedPayloadAdapter wrapped for buffering and null handling.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EntitiesAdapter: Adapter<Info> {
    private val RESPONSE_KEYS: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info {
        var entities: Entities? = null
        while(reader.selectName(RESPONSE_KEYS) == 0) {
            // obj(true) buffers the nested object so the adapter inside can rewind within it, and
            // nullable() turns a JSON null into a null Entities; an absent key also leaves
            // entities null.
            entities = TypedPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

        }

        return Info(entities)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Info) {
        // The name is written even when entities is null, producing an explicit null value.
        writer.name("entities")

        TypedPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Info
    ) {
        write(writer, customScalarAdapters, value)
    }
}
