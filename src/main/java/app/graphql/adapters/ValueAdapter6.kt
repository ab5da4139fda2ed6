/*
 * Reads and writes LocalizedString, a wrapper around one nullable string stored under the name
 * value, which is null when the name is absent or holds null.
 */
package app.graphql.adapters

import app.graphql.LocalizedString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValueAdapter6 : Adapter<LocalizedString> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString {
        var value: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object still yields a LocalizedString, with value set to null.
        return LocalizedString(
            value = value
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LocalizedString) {
        writer.name("value")
        // The parameter is itself named value, so value.value is the LocalizedString's string,
        // written as null when unset.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val KEYS: List<String> = listOf(
        "value",
    )
}
