/*
 * Reads and writes a FullHandle, an object whose only field is a nullable fullHandle string.
 * fromJson scans keys until none from RESPONSE_NAMES remain and then builds the value. toJson
 * emits just the fullHandle pair inside an object the caller has opened.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.FullHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object FullHandleAdapter : Adapter<FullHandle> {
    private val RESPONSE_NAMES = listOf(
        "fullHandle"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FullHandle {
        var fullHandle: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent key and a JSON null both end as fullHandle = null, so a response lacking this
        // key is not an error here.
        return FullHandle(
            fullHandle = fullHandle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullHandle
    ) {
        writer.name("fullHandle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)

    }

    const val VERSION = 8
}
