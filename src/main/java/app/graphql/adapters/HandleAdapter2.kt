/*
 * Converts a HandleHolder to and from a JSON object carrying __typename and an optional nested
 * handle object. fromJson collects both keys by their index in fieldNames and demands __typename.
 * The nested handle is delegated to FullHandleAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.FullHandle
import app.graphql.HandleHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object HandleAdapter2 : Adapter<HandleHolder> {
  private val fieldNames: List<String> = listOf("__typename", "handle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HandleHolder {
    var typename: String? = null
    var handle: FullHandle? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        // Index 0 is __typename, which must be a non-null string here. StringAdapter is used
        // instead of the nullable variant.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // typename!! throws if __typename was missing, but handle may stay null.
    return HandleHolder(
      typename = typename!!,
      handle = handle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HandleHolder,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("handle")
    // The writer emits __typename before handle, in the same order that fieldNames lists them.
    FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.handle) 
  }
}
