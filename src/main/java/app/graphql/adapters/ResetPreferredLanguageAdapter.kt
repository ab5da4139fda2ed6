package app.graphql.adapters

import app.graphql.PreferredLanguage
import app.graphql.ResetPreferredLanguageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetPreferredLanguageAdapter : Adapter<ResetPreferredLanguageData> {
    /**
     * The JSON key differs from the Kotlin property preferredLanguage, so the string appears in
     * both RESPONSE_NAMES and writeValue. Change both together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer_resetPreferredLanguage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageData {
        var ngpPlayer_resetPreferredLanguage: PreferredLanguage? = null

        loop@while (true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> ngpPlayer_resetPreferredLanguage = Adapters.b(Adapters.c(ConditionalTypenameAdapter,true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent or null field gives a null preferredLanguage rather than an exception.
        return ResetPreferredLanguageData(
            ngpPlayer_resetPreferredLanguage
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageData) {
        writer.W4("ngpPlayer_resetPreferredLanguage")
        Adapters.b(Adapters.c(ConditionalTypenameAdapter,true)).toJson(writer, customScalarAdapters, value.preferredLanguage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
