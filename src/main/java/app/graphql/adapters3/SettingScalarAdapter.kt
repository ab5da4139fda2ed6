/*
 * Handles ArtworkType as a string-backed custom scalar. It builds the value with fromString from
 * the string that JsonStringReader reads, and writes it back as its raw field.
 * customScalarAdapters is forwarded when reading and unused when writing.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.ArtworkType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SettingScalarAdapter : Adapter<ArtworkType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkType {
        return ArtworkType.fromString(reader.let {
            JsonStringReader.readString(it, "reader", customScalarAdapters, "customScalarAdapters")
        })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkType) {
        writer.value(value.raw)    }

}
