/*
 * Converts the query result holding an optional ngpPlayers array to and from PlayersQueryData.
 * Each array element is a buffered object decoded by PlayerLookupResultAdapter, and the same
 * adapter chain writes the list back under the same name.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PlayersQueryData
import app.graphql.ReportedPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object PlayersAdapter : Adapter<PlayersQueryData> {
  private val RESPONSE_NAMES = listOf(
    "ngpPlayers"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayersQueryData {
    var ngpPlayers: List<ReportedPlayer>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() wraps the whole list, so a JSON null array becomes a null ngpPlayers, while
        // list() reads each element through the buffered object adapter.
        0 -> ngpPlayers =
          PlayerLookupResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else ->
          return PlayersQueryData(
            ngpPlayers = ngpPlayers
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayersQueryData,
  ) {
    writer.name("ngpPlayers")
    // A null list is written as JSON null, and a non-null one is written as an array in list
    // order.
    PlayerLookupResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
  }

  const val version: Int =
    8
}
