/*
 * Describes a leaderboard lookup by name as an Apollo query. The client writes the name as the
 * only variable, sends the fixed operation id and parses the response through the adapter into
 * leaderboard data. Because document() throws, only the id and name identify the operation.
 */
package app.graphql

import app.graphql.adapters.LeaderboardQueryAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.LeaderboardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public data class LeaderboardInfoQuery(
    public val leaderboardName: String,
) : Query<NgpLeaderboardData> {
    /**
     * Parses the response root; obj() wraps the adapter so it reads a whole JSON object.
     */
    public override fun adapter(): Adapter<NgpLeaderboardData> = LeaderboardQueryAdapter.obj()

    /**
     * Root field named data, typed with the query root type and carrying the shared selections
     * that the response is read against.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = NgpQueryTypes.type
    ).selections(LeaderboardQuery.selections).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must match the variable name the server's operation declares; the value is
        // written as a plain JSON string.
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    }

    /**
     * Fixed id sent in place of the query text.
     */
    public override fun id(): String = "c122145d-818d-4a4d-953b-cbad4b69748c"

    public override fun name(): String = "LeaderboardInfo"

    /**
     * Always throws, since this class keeps no query text.
     */
    public override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
}
