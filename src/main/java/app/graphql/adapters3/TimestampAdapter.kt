/*
 * Maps ErrorReason values to and from JSON strings: fromJson reads a string with
 * JsonStringReader.readString and parses it with ErrorReason.parse, and toJson writes the value
 * property back as a JSON value.
 */
package app.graphql.adapters3

import app.graphql.types.ErrorReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimestampAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any =
      app.graphql.adapters.JsonStringReader.readString(reader, "reader", adapters,
        "customScalarAdapters").let({ ErrorReason.parse(it) })

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    (value as ErrorReason).let({ writer.value(it.value) })
  }
}
