/*
 * Reads a leaderboard object with a required "name" string and an optional "playerCentricEntries"
 * into OnNgpLeaderboardWithEntries, and writes both fields back in that order. The entries
 * connection goes through LeaderboardEntriesConnectionAdapter, which obj(true) buffers and
 * nullable() makes accept JSON null.
 */
package app.graphql.adapters

import app.graphql.EntriesNodeValue
import app.graphql.OnNgpLeaderboardWithEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NamedEntriesResultAdapter : Adapter<OnNgpLeaderboardWithEntries> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNgpLeaderboardWithEntries {
        var name: String? = null
        var playerCentricEntries: EntriesNodeValue? = null
        while (true) {
            // Branches 0 and 1 follow the order of JSON_NAMES, so reordering that list without
            // changing these branches would swap the fields.
            when (reader.selectName(JSON_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playerCentricEntries =
                    LeaderboardEntriesConnectionAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // name!! throws NullPointerException when "name" is absent, while playerCentricEntries
        // stays null when it is absent or JSON null.
        return OnNgpLeaderboardWithEntries(
            name = name!!,
            playerCentricEntries = playerCentricEntries,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNgpLeaderboardWithEntries
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("playerCentricEntries")
        // A null playerCentricEntries is written as JSON null, not left out.
        LeaderboardEntriesConnectionAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.playerCentricEntries
        )
    }

    private val JSON_NAMES = listOf("name", "playerCentricEntries")
}
