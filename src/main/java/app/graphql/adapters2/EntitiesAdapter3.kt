/*
 * Converts a carousel section between JSON and a CarouselSection holding one optional entities
 * object. fromJson scans the object's keys and hands the entities value to
 * NodeWithTypenameAdapter. toJson writes the same key back through the same adapter chain, so both
 * directions agree on shape.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntitiesAdapter3 : Adapter<CarouselSection> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "entities"
    )

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CarouselSection {
        var entities: Entities2? = null

        // The loop runs until selectName returns anything but index 0, so an absent entities key
        // leaves the field null instead of failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the nested object in buffered form, and nullable() turns a JSON
                // null into a null entities.
                0 -> entities = NodeWithTypenameAdapter.obj(true).nullable().fromJson(
                        reader, customScalarAdapters
                    )
                else -> break
            }
        }

        return CarouselSection(
            entities = entities
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarouselSection,
    ): Unit {
        writer.name("entities")
            NodeWithTypenameAdapter.obj(true).nullable().toJson(
                writer, customScalarAdapters, value.entities
            )
    }
}
