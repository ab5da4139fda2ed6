/*
 * Converts an object holding an action enum and an optional localized string to and from
 * AccessDeniedError. fromJson takes the keys in whatever order they arrive and builds the result
 * once the reader has no more listed names. toJson writes the two pairs back in a fixed order.
 * Neither method opens or closes the JSON object, so the caller must already be inside it before
 * fromJson and must supply the brackets around toJson's output.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AccessDeniedError
import app.graphql.LocalizedString1
import app.graphql.types.ActionEnumType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ActionResultAdapter : Adapter<AccessDeniedError> {
    /**
     * The positions in this list are the indices 0 and 1 that the when in fromJson switches on.
     */
    private val RESPONSE_NAMES = listOf(
        "action",
        "localizedString"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccessDeniedError {
        var action: ActionEnumType? = null
        var localizedString: LocalizedString1? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> action = ActionEnumType.safeValueOf(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                1 -> localizedString = ValueAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the action key never appears, action!! throws a NullPointerException. A missing
        // localizedString simply stays null.
        return AccessDeniedError(
            action = action!!,
            localizedString = localizedString
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccessDeniedError
    ) {
        writer.name("action")
        writer.value(value.action.rawValue)

        writer.name("localizedString")
        ValueAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)

    }

    const val VERSION = 8
}
