/*
 * Describes one GraphQL query for the Apollo runtime. leaderboardName is written as its only
 * variable. The response's data object is read by PreviousOccurrenceAdapter2 into
 * LeaderboardPreviousOccurrenceData. rootField gives the compiled selection tree, rooted at
 * NgpQueryTypes.type. name() and id() return fixed strings, and the operation carries no query
 * text.
 */
package app.graphql

import app.graphql.adapters.PreviousOccurrenceAdapter2
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.PreviousLeaderboardOccurrenceWithRecurringSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LeaderboardInfoPrevOccurrenceQuery(
    val leaderboardName: String
) : Query<LeaderboardPreviousOccurrenceData> {
    override fun name(): String = "LeaderboardInfoPrevOccurrence"

    /**
     * Kotlin's error() throws IllegalStateException, so every call fails and no query text can be
     * obtained from this class.
     */
    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData> {
        // obj() makes PreviousOccurrenceAdapter2 read a JSON object into LeaderboardPreviousOccurrenceData.
        return PreviousOccurrenceAdapter2.obj()
    }

    /**
     * The selections here must match what PreviousOccurrenceAdapter2 expects to read from the
     * response.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            NgpQueryTypes.type
        ).selections(
            PreviousLeaderboardOccurrenceWithRecurringSelections.selections
        ).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // JsonWriter pairs a name with the next value written, so the name must come first.
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    }

    override fun id(): String {
        return "c367749f-23a1-44db-b3b6-179923af377b"
    }

    companion object
}
