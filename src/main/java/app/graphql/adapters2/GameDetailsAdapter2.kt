/*
 * Maps the JSON of a game summary to a GameSummary and back. fromJson fills one local for each
 * listed key, accepting the keys in any order. It then requires gameId, detailsPageType and
 * unifiedEntityId, while title and tags may be absent or null. writeValue emits all five keys in a
 * fixed order into an object opened by the caller, writing JSON null for empty optional fields.
 */
package app.graphql.adapters2

import app.graphql.adapters.JsonStringReader
import app.graphql.types.DetailsPageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameDetailsAdapter2 : Adapter<GameSummary> {
  private val RESPONSE_NAMES = listOf(
    "gameId",
    "detailsPageType",
    "unifiedEntityId",
    "title",
    "tags",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GameSummary {
    var gameId: Int? = null
    var detailsPageType: DetailsPageType? = null
    var unifiedEntityId: String? = null
    var title: String? = null
    var tags: List<Tag2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        // The raw string becomes the enum through DetailsPageType's companion, and writeValue
        // reverses this by writing rawValue, so reading and writing depend on the same raw
        // strings.
        1 -> detailsPageType = DetailsPageType.Companion.fromRawValue(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
        2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its elements are nullable. For example, "tags": [null, {...}] gives a
        // two-item list whose first item is null, and "tags": null gives a null list.
        4 -> tags = CurrentPlayerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when that required key was missing from the object.
    return GameSummary(
      gameId = gameId!!,
      detailsPageType = detailsPageType!!,
      unifiedEntityId = unifiedEntityId!!,
      title = title,
      tags = tags,
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameSummary
  ) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

    writer.name("detailsPageType")
    // The enum is written as its raw string directly, not through an adapter, so it matches what
    // fromRawValue accepts on the way in.
    value.detailsPageType.rawValue.let { writer.value(it) }

    writer.name("unifiedEntityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("tags")
    CurrentPlayerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameSummary
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
