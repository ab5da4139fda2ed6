/*
 * Reads SectionNode by first pulling __typename, then rewinding and passing the whole object to
 * ProfileAdapter2 for profileFields. Writing puts __typename first and lets ProfileAdapter2.write
 * add the profile fields to the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionNodeAdapter : Adapter<SectionNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionNode {
    var TYPENAME: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> TYPENAME = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Parsing stops here with IllegalStateException when the object lacks __typename.
    check(TYPENAME != null) { "__typename was not found" }

    // Read the same object again for the fragment fields
    reader.rewind()
    // Because of the rewind, ProfileAdapter2 begins at the object's first key.
    val profileFields = ProfileAdapter2.fromJson(reader, customScalarAdapters)
    return SectionNode(
      typename = TYPENAME,
      profileFields = profileFields
    )
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // This method opens no object, so the caller must already be inside one.
    ProfileAdapter2.write(writer, customScalarAdapters, value.profileFields)
  }
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
  const val STABILITY_BITS: Int = 8
}
