/*
 * Maps GetPrimeVideosUpcoming.DateRange to and from JSON, keeping both dates as untyped values
 * read by AnyAdapter and NullableAnyAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeAdapter : Adapter<GetPrimeVideosUpcoming.DateRange> {
  /**
   * Positions 0 and 1 select the branches in fromJson, so reordering this list also requires
   * swapping those branches.
   */
  private val RESPONSE_NAMES = listOf("nextStartDate", "startDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrimeVideosUpcoming.DateRange {
    var nextStartDate: kotlin.Any? = null
    var startDate: kotlin.Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nextStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // startDate is mandatory and !! throws if it never appeared; nextStartDate is allowed to be
    // null or missing.
    return GetPrimeVideosUpcoming.DateRange(nextStartDate = nextStartDate, startDate = startDate!!)
  }

  /**
   * Writes only the two name/value pairs, so the caller must already have opened the enclosing
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPrimeVideosUpcoming.DateRange) {
    writer.name("nextStartDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextStartDate)
    writer.name("startDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
  }
}
