/*
 * Converts LimitsError between JSON and the object. Both of its fields, reason and
 * localizedString, are optional, and nothing here requires either of them to be present.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LimitsError
import app.graphql.LocalizedString2
import app.graphql.adapters3.TimestampAdapter
import app.graphql.types.ErrorReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object ReasonedErrorAdapter : Adapter<LimitsError> {
    val stability: Int = 8

    /**
     * In the when of fromJson, index 0 is reason and index 1 is localizedString.
     */
    private val fieldNames: List<String> = listOf("reason","localizedString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitsError {
        var reason: ErrorReason? = null
        var localizedString: LocalizedString2? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // nullable() returns null for a JSON null in reason instead of passing it to the
                // inner adapter.
                0 -> reason = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters) as ErrorReason?
                1 -> localizedString = app.graphql.adapters.ValueHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the adapters with required fields, no !! is applied here, so a missing field
        // simply leaves its property null.
        return LimitsError(
            reason = reason,
            localizedString = localizedString
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LimitsError,
    ) {
        writer.name("reason")
        // nullable() writes JSON null when value.reason is null and otherwise passes the value to
        // TimestampAdapter.
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        writer.name("localizedString")
        // localizedString is written as a nested object by ValueHolderAdapter, or as null when it
        // is absent.
        app.graphql.adapters.ValueHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
}
