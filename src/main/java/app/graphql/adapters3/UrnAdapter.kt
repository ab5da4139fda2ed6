/*
 * Maps the Urn scalar between JSON and Kotlin: a string read by JsonStringReader.readString goes
 * through Urn.parse, and writing emits the value's value property.
 */
package app.graphql.adapters3

import app.graphql.types.Urn
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrnAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any =
      app.graphql.adapters.JsonStringReader.readString(reader, "reader", adapters,
        "customScalarAdapters").let({ Urn.parse(it) })

  /**
   * A value that is not a Urn throws ClassCastException before anything is written.
   */
  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    (value as Urn).let({ writer.value(it.value) })
  }
}
