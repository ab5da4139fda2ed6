/*
 * Handles SubmitStatValuesData, which has one required array under ngpStat_submitStatValuesAsInts
 * whose elements WrappedNodeAdapter decodes. Both directions build the same chain: a buffered
 * object adapter for each element inside a list adapter. There is no nullable wrapper, so the
 * array itself may not be JSON null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.NgpStatSubmitStatValuesAsInt
import app.graphql.SubmitStatValuesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object SubmitStatValuesAdapter : Adapter<SubmitStatValuesData> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpStat_submitStatValuesAsInts")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStatValuesData {
        var ngpStatSubmitStatValuesAsInts: List<NgpStatSubmitStatValuesAsInt>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks for the buffered object adapter, which holds each element in
                // memory so the element adapter can rewind over it. A missing field leaves the
                // list null.
                0 -> ngpStatSubmitStatValuesAsInts = WrappedNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! turns an absent array into a NullPointerException. An empty array is accepted and
        // gives an empty list.
        return SubmitStatValuesData(
            ngpStat_submitStatValuesAsInts = ngpStatSubmitStatValuesAsInts!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitStatValuesData) {
        writer.name("ngpStat_submitStatValuesAsInts")
        // This matches the reading chain exactly, so a value written here decodes back through
        // fromJson.
        WrappedNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStat_submitStatValuesAsInts)

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitStatValuesData) {
        write(writer, customScalarAdapters, value)
    }
}
