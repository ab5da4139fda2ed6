/*
 * Converts ResultPayload to and from JSON. The id is read as a plain string, while createTimestamp
 * goes through AnyAdapter and keeps whatever JSON value it holds.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdTimestampAdapter : Adapter<ResultPayload> {
  @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETERS")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResultPayload {
    var id: String? = null
    // Typed Any because AnyAdapter yields the raw decoded value, such as a string, number or map.
    var createTimestamp: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, the matching !! throws
    // NullPointerException and no payload is built.
    return ResultPayload(
        id = id!!,
        createTimestamp = createTimestamp!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResultPayload
  ) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("createTimestamp")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "createTimestamp")
}
