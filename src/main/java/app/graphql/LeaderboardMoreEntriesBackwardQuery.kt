/*
 * Describes a GraphQL query that pages backward through earlier entries of a named leaderboard,
 * using last and before. The operation is sent by its fixed id rather than its text.
 * serializeVariables writes its variables as JSON. LeaderboardPreviousOccurrenceAdapter parses the
 * response into LeaderboardPreviousOccurrenceData3, using the selection set it shares with
 * LeaderboardPreviousOccurrenceQuery.
 */
package app.graphql

import app.graphql.adapters.LeaderboardPreviousOccurrenceAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.LeaderboardPreviousOccurrenceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class LeaderboardMoreEntriesBackwardQuery(
    val leaderboardName: String,
    val last: Int?,
    val before: String?
) : Query<LeaderboardPreviousOccurrenceData3> {
    override fun id(): String = QUERY_DOCUMENT_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Always throws, so callers must rely on id() to identify the operation.
     */
    override fun document(): String =
            throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData3> = LeaderboardPreviousOccurrenceAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = NgpQueryTypes.type)
                .selections(LeaderboardPreviousOccurrenceQuery.selections).build()
    }

    /**
     * Writes bare name/value pairs with no enclosing object, in the order leaderboardName, last,
     * before. A null last or before is written as JSON null, so ("weekly", null, null) gives
     * leaderboardName "weekly", last null, before null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name("last")
        NullableIntAdapter.toJson(writer, customScalarAdapters, last)
        writer.name("before")
        NullableStringAdapter.toJson(writer, customScalarAdapters, before)
    }

    override fun toString(): String =
        "LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(leaderboardName=$leaderboardName, last=$last, before=$before)"

    companion object {
        const val OPERATION_NAME: String = "LeaderboardMoreEntriesBackwardPrevOccurrence"
        const val QUERY_DOCUMENT_ID: String = "2bd99880-c2dc-4c24-84ce-cddaddea79a3"
    }
}
