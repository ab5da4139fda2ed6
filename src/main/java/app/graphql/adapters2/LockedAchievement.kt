/*
 * Holds only the isHidden flag, and prints it under the name OnNGPAchievement_Locked.
 */
package app.graphql.adapters2

data class LockedAchievement(
    val isHidden: Boolean
) {
    override fun toString(): String = "OnNGPAchievement_Locked(isHidden=$isHidden)"
}
