/*
 * Reads an ObjectScalar by taking a string from JsonStringReader and passing it to
 * ObjectScalar.safeValueOf, and writes it back as its rawValue string. Unlike the input-object
 * adapters, both directions complete without throwing.
 */
package app.graphql.adapters3

import app.graphql.types.ObjectScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.JsonStringReader

object ObjectScalarAdapter : Adapter<ObjectScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectScalar {
        return ObjectScalar.safeValueOf(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectScalar) {
        writer.value(value.rawValue)
    }
}
