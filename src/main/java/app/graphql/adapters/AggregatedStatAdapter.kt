/*
 * Reads and writes an AggregatedStatData whose only field, ngpStat_aggregatedStatValue, is a
 * nested object handled by TypenameNodeAdapter. The nested adapter is wrapped with obj(true),
 * which buffers the nested object before reading it. It is also wrapped with nullable(), so a JSON
 * null there becomes a null value instead of an error.
 */
package app.graphql.adapters

import app.graphql.AggregatedStatData
import app.graphql.AggregatedStatValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AggregatedStatAdapter: Adapter<AggregatedStatData> {
    private val FIELD_NAMES: List<String> = listOf("ngpStat_aggregatedStatValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatData {
        var aggregatedStatValue: AggregatedStatValue? = null
        // The loop runs only while the next name is the single listed one; any other result ends
        // it. If the name never appears, aggregatedStatValue stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            aggregatedStatValue =
                TypenameNodeAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
        }
        return AggregatedStatData(aggregatedStatValue)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatData) {
        writer.name("ngpStat_aggregatedStatValue")
        TypenameNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
