/*
 * Reads a Cover by first scanning for __typename, then rewinding the reader so GameActionsAdapter
 * reads the same JSON object from its start. toJson likewise writes __typename and then lets
 * GameActionsAdapter add its fields to that same object.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CoverAdapter : Adapter<Cover> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cover {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException with this message when __typename never appeared among
    // the names read.
    check(__typename != null) {
      "__typename was not found"
    }
    // rewind returns to the start of the current object. Without it, GameActionsAdapter would
    // begin after the names already consumed.
    reader.rewind()
    val gameActions = GameActionsAdapter.fromJson(reader, customScalarAdapters)
    return Cover(
      typename = __typename,
      gameActions = gameActions,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cover) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before this call, so the game-action fields land in the same object as
    // __typename.
    GameActionsAdapter.toJson(writer, customScalarAdapters, value.gameActions)
  }
}
