/*
 * Reads and writes UserLoginIdConstraints: a minimum length, a maximum length and a pattern
 * string. Each field uses a nullable adapter and none is checked after the loop, so an empty
 * object parses to all three values null. toJson always writes all three names.
 */
package app.graphql.adapters

import app.graphql.UserLoginIdConstraints
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidationRulesAdapter2 : Adapter<UserLoginIdConstraints> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserLoginIdConstraints {
        // Each variable stays null unless its field appears, and an explicit JSON null gives the
        // same result.
        var minLength: Int? = null
        var maxLength: Int? = null
        var validationPattern: String? = null

        while (true) {
            // Branches 0 to 2 match JSON_NAMES in order, and a repeated field keeps its last
            // value.
            when (reader.selectName(JSON_NAMES)) {
                0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments go by position, so the constructor's parameters must stay in the order
        // minLength, maxLength, validationPattern.
        return UserLoginIdConstraints(minLength, maxLength, validationPattern)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserLoginIdConstraints
    ) {
        // Null values are written as JSON null rather than left out.
        writer.name("minLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
        writer.name("maxLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
        writer.name("validationPattern")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
    }
    private val JSON_NAMES = listOf("minLength", "maxLength", "validationPattern")
}
