package app.graphql.adapters

import app.graphql.GameDetailVariables
import app.graphql.adapters3.ImageParamsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class GameSummaryAdapter : Adapter<GameDetailVariables> {
    companion object {
        // Writes each variable under its name
        @JvmStatic
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetailVariables) {
            // Key strings are sent exactly as written; renaming a property does not rename its
            // key. Keep each key directly before its value.
            writer.W4("gameId")
            Adapters.b.toJson(writer, customScalarAdapters, value.gameId)
            writer.W4("imageParamsForGamesIcon")
            // The four image parameters share one adapter composition. Change them together.
            Adapters.d(ImageParamsAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)
            writer.W4("imageParamsForGamesBillboardBackground")
            Adapters.d(ImageParamsAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForGamesBillboardBackground)
            writer.W4("imageParamsForLandscapeGamesBillboardBackground")
            Adapters.d(ImageParamsAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForLandscapeGamesBillboardBackground)
            writer.W4("imageParamsForGamesTrailerStillImage")
            Adapters.d(ImageParamsAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForGamesTrailerStillImage)
        }
    }
}
