/*
 * Decodes one object into a TypeData that pairs __typename with six fragment views of that same
 * object, each produced by its own adapter from adapters2. Reading scans for __typename and then
 * rewinds before every fragment, so each adapter starts again at the object's first key. Unlike
 * type-checked fragments, all six are read whatever __typename holds. Writing emits __typename and
 * then each fragment through its adapter, in the same order as reading, into a single object.
 */
package app.graphql.adapters

import app.graphql.TypeData
import app.graphql.adapters2.ArtworkAdapter
import app.graphql.adapters2.GameAdapter2
import app.graphql.adapters2.GameArtworkAdapter
import app.graphql.adapters2.GameDetailsAdapter
import app.graphql.adapters2.GameInstallationAdapter
import app.graphql.adapters2.GameTrailerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MultiFieldResultAdapter : Adapter<TypeData> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TypeData {
        var typeName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename fails the whole read with IllegalStateException before any fragment
        // is decoded.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found".toString())
        }

        // Rewind before each fragment so every adapter reads the same object.
        reader.rewind()
        // TypeData receives these results by position, not by name. Their order in the constructor
        // call below therefore decides which property each result fills.
        val gameDetails = GameDetailsAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val data = GameAdapter2.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val gameArtwork = GameArtworkAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val gameTrailer = GameTrailerAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val gameInstallation = GameInstallationAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val artwork = ArtworkAdapter.fromJson(reader, customScalarAdapters)

        return TypeData(
            typeName,
            gameDetails,
            data,
            gameArtwork,
            gameTrailer,
            gameInstallation,
            artwork
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypeData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment writers run in the same order as the reads, with no null check or
        // __typename check, so every fragment value in TypeData is passed on. The method names
        // differ from adapter to adapter.
        GameDetailsAdapter.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gameDetails
        )
        GameAdapter2.writeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gameData
        )
        GameArtworkAdapter.writeGameArtwork(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gameArtwork
        )
        GameTrailerAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gameTrailer
        )

        GameInstallationAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gameInstallation
        )
        ArtworkAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.artwork
        )
    }
}
