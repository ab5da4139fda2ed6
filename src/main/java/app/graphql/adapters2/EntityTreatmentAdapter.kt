/*
 * Maps a JSON object to EntityTreatments and back, choosing up to four fragments by __typename.
 * fromJson reads __typename first. Then, for each of the four treatment types, it rewinds the
 * reader and, if the type matches, lets that type's adapter read the object's fields again. toJson
 * writes __typename and then the fields of every non-null fragment, in the same order, into one
 * object that the caller opens.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object EntityTreatmentAdapter : Adapter<EntityTreatments> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EntityTreatments {
        var __typename: String? = null
        // The loop ends once selectName reports no listed name; fields other than __typename are
        // left to the fragment adapters.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException before any fragment is read.
        checkNotNull(__typename) { "__typename was not found" }
        // Each matching fragment is read again from the start of the object
        reader.rewind()
        val appIcon = if (possibleTypes("PinotAppIconEntityTreatment").evaluate(customScalarAdapters.variables(), __typename)) EntityCardAdapter.fromJson(reader, customScalarAdapters) else null
        // Each rewind is needed because the previous fragment adapter may have moved the reader
        // past the fields the next one needs.
        reader.rewind()
        val boxShot = if (possibleTypes("PinotBoxShotEntityTreatment").evaluate(customScalarAdapters.variables(), __typename)) UnifiedEntityAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        val standardBoxShot = if (possibleTypes("PinotStandardBoxshotEntityTreatment").evaluate(customScalarAdapters.variables(), __typename)) EntityArtworkAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        // Example: __typename PinotBoxShotEntityTreatment fills only boxShot; the other three stay
        // null, and an unknown type leaves all four null.
        val playGame = if (possibleTypes("PinotPlayGameBillboardEntityTreatment").evaluate(customScalarAdapters.variables(), __typename)) DisplayDataAdapter.fromJson(reader, customScalarAdapters) else null

        return EntityTreatments(__typename, appIcon, boxShot, standardBoxShot, playGame)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntityTreatments
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val appIcon = value.appIcon
        if (appIcon != null) {
            EntityCardAdapter.toJson(writer, customScalarAdapters, appIcon)
        }
        val boxShot = value.boxShot
        if (boxShot != null) {
            UnifiedEntityAdapter.toJson(writer, customScalarAdapters, boxShot)
        }
        val standardBoxShot = value.standardBoxShot
        if (standardBoxShot != null) {
            EntityArtworkAdapter.toJson(writer, customScalarAdapters, standardBoxShot)
        }
        val playGame = value.playGame
        if (playGame != null) {
            DisplayDataAdapter.toJson(writer, customScalarAdapters, playGame)
        }
    }
}
