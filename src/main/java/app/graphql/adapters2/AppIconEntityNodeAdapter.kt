/*
 * Reads and writes AppIconEntityNode: the type name plus an optional fragment.
 * PinotAppIconEntityTreatmentFragmentAdapter fills that fragment when the type is
 * PinotAppIconEntityTreatment. The caller opens and closes the JSON object around both methods.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppIconEntityNodeAdapter : Adapter<AppIconEntityNode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppIconEntityNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when the field was absent. Once it passes, the compiler
    // treats __typename as a non-null String.
    check(__typename != null) { "__typename was not found" }
    // The reader goes back to the object's first field before the type test, so the fragment
    // adapter can read every field again.
    reader.rewind()
    val pinotAppIconEntityTreatmentFragment = if (possibleTypes("PinotAppIconEntityTreatment").evaluate(customScalarAdapters.variables(), __typename)) {
      PinotAppIconEntityTreatmentFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return AppIconEntityNode(
      __typename = __typename,
      pinotAppIconEntityTreatmentFragment = pinotAppIconEntityTreatmentFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppIconEntityNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.pinotAppIconEntityTreatmentFragment != null) {
      PinotAppIconEntityTreatmentFragmentAdapter.toJson(writer, customScalarAdapters, value.pinotAppIconEntityTreatmentFragment)
    }
  }
}
