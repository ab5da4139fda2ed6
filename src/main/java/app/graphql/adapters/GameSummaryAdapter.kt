/*
 * Serializes GameDetailVariables into JSON: an Int gameId followed by four image-parameter
 * objects, each written by ImageParamsAdapter under its variable name. The companion function
 * writes only names and values, so the caller must already have opened the enclosing object and
 * must close it afterwards.
 */
package app.graphql.adapters

import app.graphql.GameDetailVariables
import app.graphql.adapters3.ImageParamsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class GameSummaryAdapter : Adapter<GameDetailVariables> {
    companion object {
        // Writes each variable under its name
        @JvmStatic
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetailVariables) {
            writer.name("gameId")
            IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
            writer.name("imageParamsForGamesIcon")
            // ImageParamsAdapter.obj() writes each value as its own nested object, and with no
            // nullable() wrapper the value is passed on as non-null.
            ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)
            writer.name("imageParamsForGamesBillboardBackground")
            ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesBillboardBackground)
            writer.name("imageParamsForLandscapeGamesBillboardBackground")
            ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForLandscapeGamesBillboardBackground)
            writer.name("imageParamsForGamesTrailerStillImage")
            ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesTrailerStillImage)
        }
    }
}
