/*
 * Maps one JSON object to a CarouselData and back. fromJson matches each key by name against
 * RESPONSE_NAMES, so the input order is free, and hands each value to its own adapter. Plain
 * strings go to the string adapters, and loggingData, sectionTreatment and entities go to
 * TrackFeatureAdapter, PinotMultiHeadlineSectionAdapter and ConnectionAdapter2 through
 * obj().nullable(). toJson writes the same six keys in list order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageAdapter : Adapter<CarouselData> {
    /**
     * The positions in this list are the numbers matched in the when below, so reordering it means
     * renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "displayString", "loggingData", "sectionTreatment", "entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselData {
        var __typename: String? = null
        var id: String? = null
        var displayString: String? = null
        var loggingData: LoggingData2? = null
        var sectionTreatment: SectionTreatment2? = null
        var entities: Entities3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // displayString and the three object fields accept JSON null, so each of them may
                // stay null.
                2 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> loggingData = TrackFeatureAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )
                // obj(true) buffers this object before handing it to
                // PinotMultiHeadlineSectionAdapter; toJson makes the same obj(true) call.
                4 -> sectionTreatment = PinotMultiHeadlineSectionAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )
                5 -> entities = ConnectionAdapter2.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }

        // Only __typename and id are required: if either key is missing, the !! throws
        // NullPointerException, e.g. an object holding only id fails on __typename.
        return CarouselData(__typename!!, id!!, displayString, loggingData, sectionTreatment, entities)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayString")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
        // All six keys are always written; a null field becomes a JSON null rather than being left
        // out.
        writer.name("loggingData")
        TrackFeatureAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.loggingData,
        )
        writer.name("sectionTreatment")
        PinotMultiHeadlineSectionAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.sectionTreatment,
        )
        writer.name("entities")
        ConnectionAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.entities,
        )
    }
}
