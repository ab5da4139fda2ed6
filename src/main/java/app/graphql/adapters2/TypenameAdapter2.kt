/*
 * Reads and writes UIEntityNode by pairing its __typename with data parsed by
 * EntityTreatmentAdapter from the same JSON object. fromJson first scans for __typename, then
 * rewinds so the second adapter sees the object again from its first field.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter2 : Adapter<UIEntityNode> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIEntityNode {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when __typename is absent, and also lets the compiler
    // treat it as non-null in the constructor call below.
    check(__typename != null) { "__typename was not found" }

    // Rewind so the fragment adapter reads the object from its start
    reader.rewind()
    val uiEntity = EntityTreatmentAdapter.fromJson(reader, customScalarAdapters)
    return UIEntityNode(
        __typename = __typename,
        pinotUIEntity = uiEntity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIEntityNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written for pinotUIEntity, so its fields go straight into the same object as
    // __typename.
    EntityTreatmentAdapter.toJson(writer, customScalarAdapters, value.pinotUIEntity)
  }
}
