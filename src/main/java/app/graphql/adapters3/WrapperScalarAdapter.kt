/*
 * Converts the WrapperScalar custom scalar between its JSON string form and the typed value. The
 * adapter has no fields, so the companion holds one shared instance.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.WrapperScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal class WrapperScalarAdapter : Adapter<WrapperScalar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperScalar {
    val value = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // WrapperScalar.parse builds the typed value from the string that JsonStringReader.readString
    // returns.
    return WrapperScalar.parse(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapperScalar) {
    // Only the value property is written, with no field name.
    writer.value(value.value)
  }

  companion object {
    val instance: Adapter<WrapperScalar> = WrapperScalarAdapter()
  }
}
