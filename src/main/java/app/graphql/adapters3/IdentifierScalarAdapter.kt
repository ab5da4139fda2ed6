/*
 * Converts IdentifierScalar values to and from their raw string form. Reading pulls a string
 * through JsonStringReader and maps it with IdentifierScalar.safeValueOf, while writing emits
 * rawValue as a bare JSON value with no field name, so the caller supplies the key or list
 * position.
 */
package app.graphql.adapters3

import app.graphql.types.IdentifierScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.JsonStringReader

object IdentifierScalarAdapter : Adapter<IdentifierScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifierScalar {
        return IdentifierScalar.safeValueOf(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifierScalar) {
        writer.value(value.rawValue)
    }
}
