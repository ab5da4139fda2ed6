/*
 * Describes a leaderboard query with one variable to Apollo. serializeVariables writes
 * leaderboardName, rootField() gives the selections to read, and adapter() builds an
 * EntriesResponse from the JSON. As a data class, two queries with the same leaderboardName are
 * equal. Because document() throws, the query can only be sent by its id.
 */
package app.graphql

import app.graphql.adapters.LeaderboardResultAdapter4
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.LeaderboardSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The current player's entry of one leaderboard (ngpLeaderboard), sent by id as a persisted
 * operation like the other leaderboard queries.
 */
data class EntriesQuery(val leaderboardName: String) : Query<EntriesResponse> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<EntriesResponse> = LeaderboardResultAdapter4.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", NgpQueryTypes.type).selections(LeaderboardSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name has to come before its value. For example, the leaderboardName "weekly" is
        // written as the pair leaderboardName: "weekly".
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    }

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    companion object {
        const val OPERATION_ID: String = "b9a3f0c2-5d1e-4f6a-9c7b-2e8d4a1f6c30"
        const val OPERATION_NAME: String = "LeaderboardCurrentPlayerEntry"
    }
}
