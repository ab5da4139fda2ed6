/*
 * Reads and writes StatSubmitSuccess, an object with a stat name and two integer values, all three
 * of which must be present. Fields may arrive in any order; write always emits them as
 * statDefinitionName, statValue, aggregatedStatValue.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatAdapter: Adapter<StatSubmitSuccess> {
    private val RESPONSE_KEYS: List<String> = listOf("statDefinitionName", "statValue", "aggregatedStatValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSubmitSuccess {
        var statDefinitionName: String? = null
        var statValue: Int? = null
        var aggregatedStatValue: Int? = null
        while(true) {
            // Indices 0, 1 and 2 follow RESPONSE_KEYS order; any other result ends the loop, and a
            // repeated field keeps its last value.
            when(reader.selectName(RESPONSE_KEYS)) {
              0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }

        // A missing field makes its !! throw NullPointerException: for input
        // {"statDefinitionName":"a","statValue":3}, aggregatedStatValue is still null when the
        // loop ends, so construction fails.
        return StatSubmitSuccess(
            statDefinitionName = statDefinitionName!!,
            statValue = statValue!!,
            aggregatedStatValue = aggregatedStatValue!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatSubmitSuccess) {
        writer.name("statDefinitionName")
        StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
        writer.name("statValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
        writer.name("aggregatedStatValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatSubmitSuccess
    ) {
        write(writer, customScalarAdapters, value)
    }
}
