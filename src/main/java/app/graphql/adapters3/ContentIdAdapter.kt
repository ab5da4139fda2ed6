/*
 * Maps the ContentId scalar to and from JSON: fromJson reads a string with
 * JsonStringReader.readString and hands it to ContentId.parse, and toJson writes the id property.
 */
package app.graphql.adapters3

import app.graphql.types.ContentId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentIdAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any =
      app.graphql.adapters.JsonStringReader.readString(reader, "reader", adapters,
        "customScalarAdapters").let({ ContentId.parse(it) })

  /**
   * A value that is not a ContentId throws ClassCastException before anything is written.
   */
  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    (value as ContentId).let({ writer.value(it.id) })
  }
}
