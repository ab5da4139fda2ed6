package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameAdapter2 : Adapter<GameData> {
  /**
   * Branch numbers in fromJson follow this order, not the order of the local variables below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "gameId", "unifiedEntityId", "title", "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameData {
    var gameId: Int? = null
    var typename: String? = null
    var unifiedEntityId: String? = null
    var title: String? = null
    var tags: List<DisplayName?>? = null
    while (true) {
      when (reader.y0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        1 ->
            gameId = Adapters.b.fromJson(reader, customScalarAdapters)
        2 -> unifiedEntityId = Adapters.a.fromJson(reader, customScalarAdapters)
        3 -> title = Adapters.i.fromJson(reader, customScalarAdapters)
        4 -> tags =
            Adapters.b(Adapters.a(Adapters.b(Adapters.d(DisplayNameAdapter,
                false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with IllegalStateException; missing gameId or
    // unifiedEntityId fail later with NullPointerException from !!.
    check(typename != null) { "__typename was not found" }
    // The same reader then feeds ContentAdvisoryAdapter and SubGameAdapter; keep this order in
    // step with writeValue.
    reader.p()
    val contentAdvisory = ContentAdvisoryAdapter.fromJson(reader, customScalarAdapters)
    reader.p()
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
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    writer.W4("gameId")
    Adapters.b.toJson(writer, customScalarAdapters, value.gameId)
    writer.W4("unifiedEntityId")
    Adapters.a.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.W4("title")
    Adapters.i.toJson(writer, customScalarAdapters, value.title)
    writer.W4("tags")
    Adapters.b(Adapters.a(Adapters.b(Adapters.d(DisplayNameAdapter,
        false)))).toJson(writer, customScalarAdapters, value.tags)
    // These write their keys straight into the game object after tags, with no enclosing key,
    // matching how fromJson reads them.
    ContentAdvisoryAdapter.write(writer, customScalarAdapters, value.contentAdvisory)
    SubGameAdapter.writeValue(writer, customScalarAdapters, value.subGame)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameData) {
    writeValue(writer, customScalarAdapters, value)
  }
}
