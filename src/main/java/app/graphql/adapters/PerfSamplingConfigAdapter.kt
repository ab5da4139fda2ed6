/*
 * Converts AppQoeConfig to and from a JSON object of six integer sampling settings: navigation
 * level, CPU, battery, memory, FPS and network. fromJson stores each value by its index in
 * FIELD_NAMES and builds the config only after selectName stops matching. Every field is required,
 * so any missing key makes construction throw. toJson writes all six keys in the same order as
 * FIELD_NAMES.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AppQoeConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PerfSamplingConfigAdapter : Adapter<AppQoeConfig> {
    /**
     * The order here is load-bearing: selectName returns a position in this list, and the when
     * branches in fromJson are keyed on it. For example, memoryTrackingSamplePercentage gives 3.
     * Reordering the list without also reordering the branches would put values into the wrong
     * settings.
     */
    private val FIELD_NAMES = listOf<String>(
        "navigationLevelTrackingSamplePercentage",
        "cpuTrackingSamplePercentage",
        "batteryTrackingSamplePercentage",
        "memoryTrackingSamplePercentage",
        "fpsPerfTrackingSamplePercentage",
        "networkPerfTrackingSamplePercentage"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQoeConfig {
        var navigationLevelTrackingSamplePercentage: Int? = null
        var cpuTrackingSamplePercentage: Int? = null
        var batteryTrackingSamplePercentage: Int? = null
        var memoryTrackingSamplePercentage: Int? = null
        var fpsPerfTrackingSamplePercentage: Int? = null
        var networkPerfTrackingSamplePercentage: Int? = null
        // The loop breaks rather than returns because all six values have to be checked together
        // before the config can be built.
        while(true) {
          when (reader.selectName(FIELD_NAMES)) {
            // IntAdapter reads a non-null integer. The value is stored as given, with no range
            // check on the percentage here.
            0 -> navigationLevelTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> cpuTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> batteryTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> memoryTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
            4 -> fpsPerfTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
            5 -> networkPerfTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Each !! throws NullPointerException if its key never appeared. For example, a payload
        // carrying only five of the six keys fails here instead of producing a partial config.
        return AppQoeConfig(
          navigationLevelTrackingSamplePercentage = navigationLevelTrackingSamplePercentage!!,
          cpuTrackingSamplePercentage = cpuTrackingSamplePercentage!!,
          batteryTrackingSamplePercentage = batteryTrackingSamplePercentage!!,
          memoryTrackingSamplePercentage = memoryTrackingSamplePercentage!!,
          fpsPerfTrackingSamplePercentage = fpsPerfTrackingSamplePercentage!!,
          networkPerfTrackingSamplePercentage = networkPerfTrackingSamplePercentage!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppQoeConfig
    ) {
        // The keys are written in a fixed order that matches FIELD_NAMES, and all six are always
        // present.
        writer.name("navigationLevelTrackingSamplePercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.navigationLevelTrackingSamplePercentage)
        writer.name("cpuTrackingSamplePercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.cpuTrackingSamplePercentage)
        writer.name("batteryTrackingSamplePercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.batteryTrackingSamplePercentage)
        writer.name("memoryTrackingSamplePercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.memoryTrackingSamplePercentage)
        writer.name("fpsPerfTrackingSamplePercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.fpsPerfTrackingSamplePercentage)
        writer.name("networkPerfTrackingSamplePercentage")
        IntAdapter.toJson(writer, customScalarAdapters, value.networkPerfTrackingSamplePercentage)
    }

}
