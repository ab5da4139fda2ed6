/*
 * Converts Password, a set of optional validation constraints (a minimum length, a maximum length
 * and a pattern), to and from JSON. fromJson accepts the three fields in any order and leaves any
 * missing one null. write always emits all three, using JSON null for absent values.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Password
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValidationRulesAdapter : Adapter<Password> {
    /**
     * The positions matter: selectName returns 0 for minLength, 1 for maxLength and 2 for
     * validationPattern, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("minLength", "maxLength", "validationPattern")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Password {
        var minLength: Int? = null

        var maxLength: Int? = null

        var validationPattern: String? = null

        // For example, {"maxLength": 20, "minLength": 8} hits branch 1 and then branch 0, and
        // yields Password(minLength = 8, maxLength = 20, validationPattern = null).
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No bounds are compared here, so a minLength greater than maxLength passes through
        // unchanged.
        return Password(
            minLength = minLength,
            maxLength = maxLength,
            validationPattern = validationPattern
        )
    }

    /**
     * The key order on output is fixed as minLength, maxLength, validationPattern, whatever order
     * the input used.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Password) {
        writer.name("minLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)

        writer.name("maxLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)

        writer.name("validationPattern")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Password) {
        write(writer, customScalarAdapters, value)
    }
}
