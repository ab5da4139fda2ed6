/*
 * Reads a JSON object with gameId and title into Game, accepting the fields in any order, and
 * writes a Game back out under the same two names.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Game summary: identifier and display title. */
@StabilityInferred(parameters = 0)
public object GameSummaryAdapter : Adapter<Game> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
    var gameId: Int? = null
    var title: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // gameId is required: if the object lacked it, the !! throws NullPointerException. A missing
    // or null title simply leaves title null.
    return Game(
      gameId = gameId!!,
      title = title
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Game,
  ) {
    // Nothing here opens or closes an object; the caller owns the enclosing one.
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val fieldNames = listOf("gameId", "title")

}
