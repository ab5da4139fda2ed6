/*
 * Converts a SelfBlockError to and from a JSON object that holds one optional description string.
 * fromJson reads field by field until the reader returns no listed name. toJson delegates to
 * write, which emits only the name-value pair, so the enclosing object must already be open.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SelfBlockError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionAdapter9 : Adapter<SelfBlockError> {
    /**
     * selectName returns the position of the matched name in this list, so 0 means description.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfBlockError {
        var description: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An explicit JSON null and an absent field both leave description null.
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SelfBlockError(
            description = description
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfBlockError) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfBlockError) {
        write(writer, customScalarAdapters, value)
    }
}
