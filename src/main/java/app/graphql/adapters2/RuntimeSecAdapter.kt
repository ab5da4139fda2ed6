/*
 * Reads and writes an OnViewable whose only field, runtimeSec, is a nullable integer handled by
 * NullableIntAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RuntimeSecAdapter : Adapter<OnViewable> {
    private val RESPONSE_NAMES = listOf<String>("runtimeSec")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnViewable {
        var runtimeSec: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> runtimeSec = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing runtimeSec key is not an error: the value stays null and OnViewable(null) is
        // returned.
        return OnViewable(runtimeSec)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnViewable) {
        writer.name("runtimeSec")
        // A null runtimeSec is still written, as an explicit JSON null.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtimeSec)
    }
}
