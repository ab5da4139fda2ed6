/*
 * Converts the NgpPostLoginNavigation custom scalar between JSON and its wrapper. fromJson reads a
 * string through JsonStringReader and hands it to fromString, and toJson writes the value's raw
 * field back as a single JSON value.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.NgpPostLoginNavigation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OpaqueScalarAdapter : Adapter<NgpPostLoginNavigation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPostLoginNavigation {
        return NgpPostLoginNavigation.fromString(reader.let {
            JsonStringReader.readString(it, "reader", customScalarAdapters, "customScalarAdapters")
        })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPostLoginNavigation) {
        writer.value(value.raw)    }

}
