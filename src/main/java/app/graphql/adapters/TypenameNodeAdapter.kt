/*
 * Converts an aggregated stat value to and from JSON as its __typename plus a fragment that
 * StatResultAdapter reads from the same object. Reading scans once for __typename, rewinds, and
 * then lets the fragment adapter decode the whole object. Writing emits __typename and then the
 * fragment.
 */
package app.graphql.adapters

import app.graphql.AggregatedStatValue
import app.graphql.adapters2.StatResultAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter : Adapter<AggregatedStatValue> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AggregatedStatValue {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An object without __typename makes the read fail with IllegalStateException. The
        // fragment is then decoded for every type, because there is no possibleTypes check.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Rewind so the fragment adapter reads the same object.
        reader.rewind()
        val statResult = StatResultAdapter.fromJson(reader, customScalarAdapters)
        return AggregatedStatValue(
            typename,
            statResult
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AggregatedStatValue,
    ) {
        // The output stays flat: __typename and the fragment are written into one object, which
        // matches how fromJson rereads that single object for both.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        StatResultAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.statResult
        )
    }
}
