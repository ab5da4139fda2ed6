/*
 * Describes an Apollo query operation sent with two variables, a leaderboard name and an entry
 * count. PreviousOccurrenceFieldAdapter parses its response into a PreviousOccurrenceHolder.
 * rootField builds the selection tree from LeaderboardPreviousOccurrenceQuery2.selections for
 * Apollo's cache. id and name identify the operation, and since document() always throws, the
 * query text is never available from this class. equals and hashCode use both variables, so two
 * instances with the same name and count are treated as equal.
 */
package app.graphql

import app.graphql.adapters.PreviousOccurrenceFieldAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.LeaderboardPreviousOccurrenceQuery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LeaderboardTopEntriesPrevOccurrenceQuery(
    val leaderboardName: String,
    val maxEntries: Int,
) : Query<PreviousOccurrenceHolder> {

    /**
     * obj() wraps the field adapter so the response is read and written as a JSON object.
     */
    override fun adapter(): Adapter<PreviousOccurrenceHolder> =
        PreviousOccurrenceFieldAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.rootType())
        .selections(LeaderboardPreviousOccurrenceQuery2.selections)
        .build()

    /**
     * Throws on every call, so any path that asks for the query text fails here.
     */
    override fun document(): String = throw IllegalStateException(
        "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
    )

    override fun id(): String = "3358b0cb-cd70-41f4-a2fa-78dbf3df6101"

    override fun name(): String = "LeaderboardTopEntriesPrevOccurrence"

    /**
     * The variable names written here must match what the server expects for this operation id;
     * leaderboardName is written before maxEntries.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name("maxEntries")
        IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is LeaderboardTopEntriesPrevOccurrenceQuery
                && this.leaderboardName == other.leaderboardName
                && this.maxEntries == other.maxEntries)

    /**
     * Int.hashCode is the value itself, so a name hash of 10 with maxEntries 5 gives 10 * 31 + 5 =
     * 315.
     */
    override fun hashCode(): Int = leaderboardName.hashCode() * 31 + maxEntries.hashCode()

    override fun toString(): String =
        "LeaderboardTopEntriesPrevOccurrenceQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"
}
