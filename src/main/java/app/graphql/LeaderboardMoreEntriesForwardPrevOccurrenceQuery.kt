/*
 * Describes a query operation taking a required leaderboardName and optional first and after
 * values, whose PageQueryData result is decoded by PreviousOccurrenceAdapter. serializeVariables
 * writes the three constructor values as variables, and rootField roots
 * PreviousOccurrenceLeaderboardQuery's selections under a data field of the Query type. As a data
 * class, two instances with equal variables compare equal. document() always throws, so only the
 * fixed id and name identify it.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.PreviousOccurrenceAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.PreviousOccurrenceLeaderboardQuery

data class LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
    val leaderboardName: String,
    val first: Int?,
    val after: String?
) : Query<PageQueryData> {
    companion object {
        const val OPERATION_ID = "5b9b0232-c897-4cde-8e17-4a8c670234cc"
        const val OPERATION_NAME = "LeaderboardMoreEntriesForwardPrevOccurrence"
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<PageQueryData> {
        return PreviousOccurrenceAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", NgpQueryTypes.Query.type())
            .selections(PreviousOccurrenceLeaderboardQuery.selections)
            .build()
    }

    /**
     * Writes every variable name in a fixed order, even when its value is null. leaderboardName
     * goes through the non-null StringAdapter, while first and after go through nullable adapters
     * that emit JSON null. For leaderboardName "weekly", first 20 and after null, the pairs
     * written are leaderboardName "weekly", first 20 and after null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name("first")
        NullableIntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, after)
    }

    override fun document(): String {
        throw IllegalStateException(
            "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
        )
    }
}
