/*
 * Converts a GameInstallation to and from JSON. It pairs a required integer gameId with an
 * optional androidInstallation object, which PackageRequirementsAdapter reads and writes. fromJson
 * loops over the fields in any order, then checks that gameId was present. toJson writes both
 * names, with null allowed for the installation.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameInstallationAdapter : Adapter<GameInstallation> {
    private val FIELD_NAMES = listOf(
        "gameId",
        "androidInstallation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInstallation {
        var gameId: Int? = null
        var androidInstallation: AndroidInstallation? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
                // The nullable object wrapper turns a JSON null into a null androidInstallation.
                1 -> androidInstallation = PackageRequirementsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An input without gameId makes the !! throw a NullPointerException, so gameId is
        // required.
        return GameInstallation(
            gameId = gameId!!,
            androidInstallation = androidInstallation,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInstallation) {
        writer.name("gameId"); IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
        writer.name("androidInstallation"); PackageRequirementsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidInstallation)
    }
}
