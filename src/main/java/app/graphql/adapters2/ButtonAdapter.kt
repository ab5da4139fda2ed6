/*
 * Converts a Button to and from Apollo JSON. fromJson scans the named fields into locals and then
 * builds the object, while toJson hands off to write, which emits the three fields in a fixed
 * order.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ButtonAdapter : Adapter<Button> {
  /**
   * A name's position in this list is the number selectName returns, so the branches in fromJson
   * depend on this order.
   */
  private val FIELD_NAMES = listOf("__typename", "displayString", "onPress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button {
    var typename: String? = null
    var displayString: String? = null
    var onPress: ButtonAction? = null

    while (true) {
      // Any index outside 0..2 ends the loop, which finishes reading this object.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // onPress is read through the same obj(true) wrapping that write uses, so reading and
        // writing stay symmetric.
        2 -> onPress = TypenameItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // typename and onPress must both have been present, or the !! throws NullPointerException; a
    // missing displayString just stays null.
    return Button(
      typename = typename!!,
      displayString = displayString,
      onPress = onPress!!,
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("displayString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    writer.name("onPress")
    TypenameItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.onPress)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button) {
    write(writer, customScalarAdapters, value)
  }
}
