/*
 * Pairs a leaderboard's required name with its optional further-entries data for paging.
 */
package app.graphql

data class OnNgpLeaderboard2(
    val name: String,
    val moreEntries: MoreEntriesData?
) {
    override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
}
