/*
 * Leaderboard branch holding its name and optional player-centric entries. It is equal to another
 * only when both fields match.
 */
package app.graphql

class OnNGPLeaderboard2(
  val name: String,
  val playerCentricEntries: PlayerCentricEntries?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNGPLeaderboard2) return false
    if (name != other.name) return false
    if (playerCentricEntries != other.playerCentricEntries) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = name.hashCode()
    // A null playerCentricEntries adds 0, leaving 31 * name.hashCode().
    __result = 31 * __result + (playerCentricEntries?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "OnNGPLeaderboard(name=$name, playerCentricEntries=$playerCentricEntries)"
}
