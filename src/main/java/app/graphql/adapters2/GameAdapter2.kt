/*
 * Converts a game object between JSON and GameData. It reads its own five fields in one pass, then
 * rewinds the reader so that ContentAdvisoryAdapter and SubGameAdapter can each scan the same
 * object for their own fields. writeValue writes the fields in the same order and then lets those
 * two adapters add theirs to the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameAdapter2 : Adapter<GameData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "gameId", "unifiedEntityId", "title", "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameData {
    var gameId: Int? = null
    var typename: String? = null
    var unifiedEntityId: String? = null
    var title: String? = null
    var tags: List<Tag?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each tag in it may be JSON null.
        4 -> tags =
            DisplayNameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename gets a check with a message. gameId and unifiedEntityId are forced with !!
    // below, so if either is missing a NullPointerException is thrown instead.
    check(typename != null) { "__typename was not found" }
    // The loop above stopped at the first unmatched name, so the reader has to go back to the
    // start of the object before the content advisory fields can be read.
    reader.rewind()
    val contentAdvisory = ContentAdvisoryAdapter.fromJson(reader, customScalarAdapters)
    // The reader has to rewind again because ContentAdvisoryAdapter has already consumed the
    // fields it read.
    reader.rewind()
    val subGame = SubGameAdapter.fromJson(reader, customScalarAdapters)
    return GameData(
      __typename = typename,
      gameId = gameId!!,
      unifiedEntityId = unifiedEntityId!!,
      title = title,
      tags = tags,
      contentAdvisory = contentAdvisory,
      subGame = subGame
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("unifiedEntityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tags")
    DisplayNameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    // No name is written before these two calls, so their fields land directly in the current
    // object next to the ones above.
    ContentAdvisoryAdapter.toJson(writer, customScalarAdapters, value.contentAdvisory)
    SubGameAdapter.writeValue(writer, customScalarAdapters, value.subGame)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameData) {
    writeValue(writer, customScalarAdapters, value)
  }
}
