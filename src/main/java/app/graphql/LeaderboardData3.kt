/*
 * Pairs a __typename string with a nullable Leaderboard3, and toString labels the pair
 * NgpLeaderboard.
 */
package app.graphql

data class LeaderboardData3(
    val __typename: String,
    val onNGPLeaderboard: Leaderboard3?
) {
    override fun toString(): String =
        "NgpLeaderboard(__typename=${__typename}, onNGPLeaderboard=$onNGPLeaderboard)"
}
