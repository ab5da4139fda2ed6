/*
 * Maps an object with a single optional description string to and from SavePreferredLanguageError.
 * fromJson loops until selectName reports no further listed key, so other keys are passed over and
 * a repeated description keeps its last value. toJson writes the one pair without object brackets,
 * which the caller supplies.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SavePreferredLanguageError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionAdapter7 : Adapter<SavePreferredLanguageError> {
    private val RESPONSE_NAMES = listOf(
        "description"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SavePreferredLanguageError {
        var description: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response with no description key still decodes and gives description = null, because
        // both NullableStringAdapter and the nullable local accept it.
        return SavePreferredLanguageError(
            description = description
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SavePreferredLanguageError
    ) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    }

    const val VERSION = 8
}
