/*
 * Converts a JSON object holding one optional handleConfiguration field into UpiConfiguration and
 * back. The nested object is handed to ConfigurationHandleAdapter, wrapped by obj(true) and
 * nullable().
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfigurationContainerAdapter : Adapter<UpiConfiguration> {
    private val RESPONSE_NAMES = listOf("handleConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiConfiguration {
        var handleConfiguration: HandleConfiguration2? = null
        while (true) {
            // The loop runs until selectName reports no further listed name. An absent or
            // JSON-null handleConfiguration leaves the value null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> handleConfiguration = ConfigurationHandleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpiConfiguration(
            handleConfiguration = handleConfiguration
        )
    }

    /**
     * Writes only the name and its value; opening and closing the surrounding object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiConfiguration) {
        writer.name("handleConfiguration")
        ConfigurationHandleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.handleConfiguration)
    }
}
