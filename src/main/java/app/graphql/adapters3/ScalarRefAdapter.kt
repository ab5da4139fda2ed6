/*
 * Converts the ScalarRef custom scalar. fromJson reads one JSON string through JsonStringReader
 * and passes it to ScalarRef.fromString, while toJson writes value.raw directly. Values read and
 * written therefore agree only as far as fromString keeps that text in raw.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.ScalarRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ScalarRefAdapter : Adapter<ScalarRef> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarRef {
        return ScalarRef.fromString(reader.let {
            JsonStringReader.readString(it, "reader", customScalarAdapters, "customScalarAdapters")
        })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScalarRef) {
        writer.value(value.raw)    }

}
