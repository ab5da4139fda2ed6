/*
 * Reads "__typename" from an object, rewinds, and parses the same object again through
 * TypenameValueAdapter, pairing both in LocalizedDescription3. No possibleTypes test is made here,
 * so the node is read for every typename.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription3
import app.graphql.adapters2.AlertDetails
import app.graphql.adapters2.TypenameValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object TypenameAndNodeAdapter : Adapter<LocalizedDescription3> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedDescription3 {
    var typename: String? = null
    var node: AlertDetails? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without "__typename" this throws IllegalStateException before the node is parsed.
    check(typename != null) { "__typename was not found" }
    // Reset the reader so the fragment is read from the same object
    reader.rewind()
    // After the rewind, TypenameValueAdapter starts at the object's first field again, including
    // "__typename".
    node = TypenameValueAdapter.fromJson(reader, customScalarAdapters)
    return LocalizedDescription3(
      typename = typename,
      node = node
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalizedDescription3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The node's fields are appended after "__typename"; opening and closing the object is left to
    // the caller.
    TypenameValueAdapter.toJson(writer, customScalarAdapters, value.node)
  }
}
