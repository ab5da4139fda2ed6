/*
 * Builds CurrentPlatformGame from three optional fields, each handed to its own adapter:
 * ReleaseStatusAdapter3 for the status, SunsetPayloadAdapter for the sunset object and
 * GameSummaryAdapter2 for the game. The indices 0 to 2 in the when must stay aligned with the
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.CurrentPlatformGame
import app.graphql.Game
import app.graphql.GameSunset
import app.graphql.adapters3.ReleaseStatusAdapter as ReleaseStatusAdapter3
import app.graphql.types.ReleaseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameReleaseAdapter : Adapter<CurrentPlatformGame> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGame {
      var ngpReleaseStatus: ReleaseStatus? = null
      var ngpGameSunset: GameSunset? = null
      var game: Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ReleaseStatusAdapter3 is wrapped only in nullable(), while the two fields below also
          // get obj() for their nested objects.
          0 -> ngpReleaseStatus = ReleaseStatusAdapter3.nullable().fromJson(reader, customScalarAdapters)
          1 -> ngpGameSunset = SunsetPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> game = GameSummaryAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so nothing is asserted: a field that is absent or JSON null ends
      // up null.
      return CurrentPlatformGame(
        ngpReleaseStatus = ngpReleaseStatus,
        ngpGameSunset = ngpGameSunset,
        game = game
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGame) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGame) {
      // Null values are written as JSON null rather than skipped, so all three names always appear
      // in the output.
      writer.name("ngpReleaseStatus")
          ReleaseStatusAdapter3.nullable().toJson(writer, customScalarAdapters,
          value.ngpReleaseStatus)
      writer.name("ngpGameSunset")
          SunsetPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.ngpGameSunset)
      writer.name("game")
          GameSummaryAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpReleaseStatus",
      "ngpGameSunset",
      "game"
    )

  }
