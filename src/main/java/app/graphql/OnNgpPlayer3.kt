/*
 * Holds a player id with an optional presence, and toString labels it OnNGPPlayer.
 */
package app.graphql

data class OnNgpPlayer3(
    val id: String,
    val presence: AppStatusData?
) {
    override fun toString(): String = "OnNGPPlayer(id=$id, presence=$presence)"
}
