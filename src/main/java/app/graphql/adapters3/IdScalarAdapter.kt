/*
 * Converts the IdScalar custom scalar between its JSON string form and the typed value.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.IdScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal class IdScalarAdapter : Adapter<IdScalar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdScalar {
    // JsonStringReader.readString reads the text, and IdScalar.parse turns it into an IdScalar.
    val value = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return IdScalar.parse(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdScalar) {
    // Only the value property is written, as a bare JSON value, so any field name comes from the
    // caller.
    writer.value(value.value)
  }

  companion object {
    val instance: Adapter<IdScalar> = IdScalarAdapter()
  }
}
