/*
 * Builds a persisted query for the current player's entry in the previous occurrence of one
 * leaderboard. The leaderboardName is its only variable. It is identified by the companion's
 * OPERATION_ID and OPERATION_NAME, since document() always throws. PreviousOccurrenceHolderAdapter
 * reads the reply into LeaderboardPreviousOccurrenceData4.
 */
package app.graphql

import app.graphql.adapters.PreviousOccurrenceHolderAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.PreviousLeaderboardOccurrenceSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The current player's entry of one leaderboard (ngpLeaderboard_previousOccurrence), sent by id as a persisted
 * operation like the other leaderboard queries.
 */
data class PlayerEntryQuery(val leaderboardName: String) : Query<LeaderboardPreviousOccurrenceData4> {
    override fun id(): String = OPERATION_ID

    /**
     * The name sent is OPERATION_NAME, not the class name, so the server sees
     * LeaderboardCurrentPlayerEntryPrevOccurrence.
     */
    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData4> = PreviousOccurrenceHolderAdapter.obj()

    /**
     * The selections are passed as they are, with no cast, so their type is checked at compile
     * time.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", NgpQueryTypes.type).selections(PreviousLeaderboardOccurrenceSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // StringAdapter writes a plain non-null string, giving {"leaderboardName": "<name>"}.
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    }

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    /**
     * const values are shared by id() and name(), so any caller matching on them sees the same
     * strings the request uses.
     */
    companion object {
        const val OPERATION_ID: String = "4e7c1d28-a6b3-4f09-8d25-7c3e9b0a5f14"
        const val OPERATION_NAME: String = "LeaderboardCurrentPlayerEntryPrevOccurrence"
    }
}
