/*
 * One block record: its creation time and the player; createdAt is typed Any.
 */
package app.graphql

data class BlockEntry(val createdAt: Any, val player: PlayerData) {
    override fun toString(): String = "Block(createdAt=$createdAt, player=$player)"
}
