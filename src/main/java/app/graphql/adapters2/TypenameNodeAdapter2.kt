/*
 * Builds an Icon2 from one JSON object in two passes. The first pass only finds __typename, and
 * then the reader rewinds so ImageRefAdapter can parse the same object into basicImage. Writing
 * places __typename and ImageRefAdapter's fields side by side in one object opened by the caller.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter2 : Adapter<Icon2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a __typename, the object is rejected before ImageRefAdapter ever reads it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    // Go back to the start of the object so the fragment adapter reads all of its fields
    reader.rewind()

    // The order matters here: typename is read before the rewind, and the rewind happens before
    // ImageRefAdapter.fromJson, which then parses from the object's first field.
    return Icon2(
      __typename = typename,
      basicImage = ImageRefAdapter.fromJson(reader, customScalarAdapters),
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Icon2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Because no nested object is opened, ImageRefAdapter's fields are written beside __typename.
    ImageRefAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon2) {
    writeValue(writer, customScalarAdapters, value)
  }
}
