/*
 * Converts the Uuid scalar: fromJson takes the string from JsonStringReader.readString and returns
 * Uuid.parse of it, and toJson writes the value property as a JSON value.
 */
package app.graphql.adapters3

import app.graphql.types.Uuid
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UuidAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any =
      app.graphql.adapters.JsonStringReader.readString(reader, "reader", adapters,
        "customScalarAdapters").let({ Uuid.parse(it) })

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    (value as Uuid).let({ writer.value(it.value) })
  }
}
