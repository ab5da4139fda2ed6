/*
 * Builds a ReasonLocalized from a required "reason" code and an optional nested "localizedString"
 * object, and writes them back in that order. The reason is read as a string through
 * JsonStringReader and mapped with ReasonCode.fromRawValue. On output, the code's rawValue is
 * written directly with writer.value and not through an adapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedString3
import app.graphql.ReasonLocalized
import app.graphql.types.ReasonCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ReasonLocalizedAdapter : Adapter<ReasonLocalized> {
    private val RESPONSE_NAMES = listOf("reason", "localizedString")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonLocalized {
        var reason: ReasonCode? = null
        var localizedString: LocalizedString3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reason = ReasonCode.fromRawValue(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                // A JSON null gives a null LocalizedString3; obj() opens and closes the nested
                // object around ValueAdapter.
                1 -> localizedString = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // reason!! throws NullPointerException if no "reason" field was read, while
        // localizedString may stay null.
        return ReasonLocalized(reason!!, localizedString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonLocalized) {
        writer.name("reason")
        writer.value(value.reason.rawValue)
        writer.name("localizedString")
        ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
}
