/*
 * Maps an object with one optional string field, value, to LocalizedDescription4 and back.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValueAdapter4 : Adapter<LocalizedDescription4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription4 {
        // The local is named value, so the built object is held in value_ to avoid a clash. In
        // toJson, the parameter value is the object and value.value is its string.
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null field and an absent field both leave the string null. For example, {} and
                // {"value": null} both give LocalizedDescription4(value = null).
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val value_: LocalizedDescription4 = LocalizedDescription4(
            value = value
        )
        return value_
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription4) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")
}
