/*
 * Holds the nullable list of PlayerLookupResult entries returned by a players query.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class PlayersQueryData(
    val ngpPlayers: List<PlayerLookupResult>?
): Query.Data {
    override fun toString(): String = "Data(ngpPlayers=$ngpPlayers)"
}
