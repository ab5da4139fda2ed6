/*
 * Converts PageInfo2 to and from JSON for cursor paging. The two cursors may be null, but both
 * page flags must be present as booleans. fromJson fills local variables in whatever order the
 * fields arrive and builds the object once the loop ends. toJson writes the four fields in the
 * fixed order of RESPONSE_NAMES.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 : Adapter<PageInfo2> {
  /**
   * A selectName result of 0 to 3 picks the matching branch below, so this order and the when
   * branches must stay aligned.
   */
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var startCursor: kotlin.String? = null
    var endCursor: kotlin.String? = null
    var hasNextPage: kotlin.Boolean? = null
    var hasPreviousPage: kotlin.Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each flag must appear in the JSON; for example, a page that omits hasPreviousPage makes !!
    // throw NullPointerException, while absent cursors stay null.
    return PageInfo2(startCursor = startCursor, endCursor = endCursor, hasNextPage = hasNextPage!!, hasPreviousPage =
        hasPreviousPage!!)
  }

  /**
   * Writes only name/value pairs; the enclosing object must be opened by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo2) {
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
