/*
 * Builds CurrentPlayer2 by reading __typename, then re-reading the same object through
 * BlockListAdapter, whose result becomes blockList. No type condition is checked, so the fragment
 * is read whatever the type. toJson puts __typename and the fragment's fields into one object that
 * the caller opens.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedPayloadWithDataAdapter : Adapter<CurrentPlayer2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayer2 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException before the fragment is read.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Rewinding lets BlockListAdapter start again from the first field, since the loop above has
    // already passed them.
    reader.rewind()
    val fragmentValue = BlockListAdapter.fromJson(reader, customScalarAdapters)

    return CurrentPlayer2(
      __typename = __typename,
      blockList = fragmentValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentPlayer2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BlockListAdapter.toJson(writer, customScalarAdapters, value.blockList)
  }
}
