package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardQueryData(
    val ngpLeaderboard: EntryResponseBoard?
) : Query.Data {
    // Printed under the schema's type name
    override fun toString(): String {
        // Prints Data, the name of the response root, and not the class name.
        return "Data(ngpLeaderboard=$ngpLeaderboard)"
    }
}
