/*
 * Wraps the required "reportPlayer" object of a ReportPlayerData response. TypedFragmentAdapter,
 * wrapped in obj(true), parses and writes the nested object, and this adapter handles only the
 * outer field name. The read loop stops at the first name that selectName does not resolve to
 * index 0.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.ReportPlayer
import app.graphql.ReportPlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ReportPlayerResultAdapter : Adapter<ReportPlayerData> {
    private val RESPONSE_NAMES = listOf("reportPlayer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPlayerData {
        var reportPlayer: ReportPlayer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is not wrapped in nullable(), so the field must hold an object and not JSON
                // null.
                0 -> reportPlayer = TypedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // reportPlayer!! throws NullPointerException if the field was absent, so every
        // ReportPlayerData built here carries a player result.
        return ReportPlayerData(
            reportPlayer = reportPlayer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPlayerData) {
        writer.name("reportPlayer")
        TypedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.reportPlayer)
    }
}
