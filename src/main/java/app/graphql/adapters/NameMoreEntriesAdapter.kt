/*
 * Maps a leaderboard fragment with a required "name" and an optional nested "moreEntries" object.
 * fromJson collects both keys in any order and then builds OnNgpLeaderboard2; toJson writes them
 * back in a fixed order.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.MoreEntriesData
import app.graphql.OnNgpLeaderboard2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object NameMoreEntriesAdapter : Adapter<OnNgpLeaderboard2> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNgpLeaderboard2 {
    var name: String? = null
    var moreEntries: MoreEntriesData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Indexes 0 and 1 follow the positions in RESPONSE_NAMES; reordering that list would swap
        // which branch handles which key.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object and nullable() turns JSON null into a null
        // moreEntries.
        1 -> moreEntries = TypenameAdapter2.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when "name" never appeared in the object.
    return OnNgpLeaderboard2(
      name = name!!,
      moreEntries = moreEntries
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNgpLeaderboard2,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("moreEntries")
    TypenameAdapter2.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.moreEntries)
  }
}
