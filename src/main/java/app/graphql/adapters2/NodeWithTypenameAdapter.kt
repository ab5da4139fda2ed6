/*
 * Reads and writes Entities2 by combining a required __typename with fields that
 * PagedConnectionAdapter decodes from the same JSON object. fromJson reads the object twice: first
 * for __typename, then, after a rewind, in full through the delegate.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("WARNINGS")
@StabilityInferred(parameters = 0)
object NodeWithTypenameAdapter : Adapter<Entities2> {
  private val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Entities2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename stops decoding with an IllegalStateException instead of building
    // Entities2 with a null name.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Rewinding puts the reader back at the start of the object, so PagedConnectionAdapter sees
    // every field, including those the first pass skipped.
    reader.rewind()
    val pinotEntityConnection = PagedConnectionAdapter.fromJson(reader, customScalarAdapters)
    return Entities2(
      __typename,
      pinotEntityConnection
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Entities2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The delegate writes its fields into the same object right after __typename, with no nested
    // name around them.
    PagedConnectionAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
  }
}
