/*
 * Converts a pagination object to PageInfo and back, where hasNextPage is a required boolean and
 * endCursor is an optional string. fromJson accepts the two keys in either order, and toJson
 * always writes hasNextPage first.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PageInfoAdapter : Adapter<PageInfo> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PageInfo {
    var hasNextPage: Boolean? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If hasNextPage is missing, !! throws NullPointerException; a missing or null endCursor just
    // leaves the cursor null.
    return PageInfo(
      hasNextPage = hasNextPage!!,
      endCursor = endCursor,
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo,
  ) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
  
  /**
   * Index 0 is hasNextPage and index 1 is endCursor, matching the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")
}
