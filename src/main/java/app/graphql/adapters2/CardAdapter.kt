/*
 * Converts MultiHeadlineFragment to and from JSON. fromJson accepts the fields in any order and
 * builds the fragment only after the object is read. toJson writes the same five fields in a fixed
 * order. The banner field is handed to ArtworkContainerAdapter, wrapped so it is read as an object
 * that may be null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CardAdapter : Adapter<MultiHeadlineFragment> {
  /**
   * selectName returns a position in this list, so the order here must match the numbered branches
   * in fromJson.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "banner", "headline", "subHeadline")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiHeadlineFragment {
    var __typename: kotlin.String? = null
    var id: kotlin.String? = null
    var banner: Banner? = null
    var headline: kotlin.String? = null
    var subHeadline: kotlin.String? = null
    // Each matched branch consumes one value; the loop ends once selectName yields no listed name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> banner = ArtworkContainerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename and id are required: if either never appeared, !! throws NullPointerException,
    // while banner and both headlines may stay null.
    return MultiHeadlineFragment(__typename = __typename!!, id = id!!, banner = banner, headline = headline,
        subHeadline = subHeadline)
  }

  /**
   * Writes only name/value pairs and never begins or ends an object, so it must run inside an
   * object the caller has opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiHeadlineFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("banner")
    ArtworkContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.banner)
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("subHeadline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
  }
}
