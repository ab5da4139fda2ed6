/*
 * Maps the PlayerIdScalar custom scalar to and from JSON. Reading takes a string through
 * JsonStringReader and builds the value with fromString. Writing emits the stored raw field as it
 * is, with no custom scalar lookup.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.PlayerIdScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PlayerIdScalarAdapter : Adapter<PlayerIdScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerIdScalar {
        return PlayerIdScalar.fromString(reader.let {
            JsonStringReader.readString(it, "reader", customScalarAdapters, "customScalarAdapters")
        })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerIdScalar) {
        writer.value(value.raw)    }

}
