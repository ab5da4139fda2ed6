/*
 * Converts Leaderboard2, a named leaderboard with an optional moreEntries object, to and from
 * JSON; the nested object goes through FragmentTypenameAdapter with buffering and a nullable
 * wrapper.
 */
package app.graphql.adapters

import app.graphql.Leaderboard2
import app.graphql.MoreEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedEntriesAdapter : Adapter<Leaderboard2> {
  private val fieldNames: List<String> = listOf(
      "name",
      "moreEntries"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard2 {
    var name: String? = null
    var moreEntries: MoreEntries?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole moreEntries object before FragmentTypenameAdapter reads it,
        // matching toJson; a JSON null yields null.
        1 -> moreEntries = FragmentTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is required and a missing key throws NullPointerException via !!, while a missing
    // moreEntries is allowed.
    return Leaderboard2(
      name = name!!,
      moreEntries = moreEntries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard2) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("moreEntries")
    FragmentTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
  }
}
