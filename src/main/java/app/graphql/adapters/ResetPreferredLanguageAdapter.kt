/*
 * Handles the data object of a response whose only field is ngpPlayer_resetPreferredLanguage. Both
 * directions delegate that field to ConditionalTypenameAdapter, so this adapter only maps the key
 * to and from the preferredLanguage property.
 */
package app.graphql.adapters

import app.graphql.PreferredLanguage
import app.graphql.ResetPreferredLanguageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetPreferredLanguageAdapter : Adapter<ResetPreferredLanguageData> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer_resetPreferredLanguage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageData {
        var ngpPlayer_resetPreferredLanguage: PreferredLanguage? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object in memory before decoding, which lets the
                // nested adapter rewind within it; nullable() accepts a JSON null and leaves the
                // field null.
                0 -> ngpPlayer_resetPreferredLanguage = ConditionalTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the key is absent the field stays null rather than failing.
        return ResetPreferredLanguageData(
            ngpPlayer_resetPreferredLanguage
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageData) {
        writer.name("ngpPlayer_resetPreferredLanguage")
        ConditionalTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.preferredLanguage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
