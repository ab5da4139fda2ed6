/*
 * Reads and writes a value whose contents depend on its __typename. Only when that name is
 * NGPLeaderboard_EntriesConnection does PageConnectionAdapter parse the remaining fields into the
 * fragment. Reading takes two passes over the same object: one to find __typename and one, after a
 * rewind, for the fragment. Writing emits __typename and then the fragment's fields into the same
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.EntriesNodeValue
import app.graphql.adapters2.PageConnectionAdapter

object LeaderboardEntriesConnectionAdapter : Adapter<EntriesNodeValue> {
  private val responseNames: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesNodeValue {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }

    // Rewinding returns to the object's start, so PageConnectionAdapter sees every field,
    // including those the name scan skipped past.
    reader.rewind()
    val fragment = if(
        possibleTypes(
          "NGPLeaderboard_EntriesConnection"
        ).evaluate(customScalarAdapters.adapterContext.variables(),
      __typename
      )
      ) PageConnectionAdapter.fromJson(reader, customScalarAdapters) else null

    // For any other __typename the fragment is null and only the name is kept.
    return EntriesNodeValue(
          __typename = __typename,
          fragment = fragment
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesNodeValue) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.fragment != null) {
      PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
  }
}
