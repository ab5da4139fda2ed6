/*
 * Holds an achievement name, an idempotent key and an unlockedAt value of type Any, all non-null.
 */
package app.graphql

data class OnNGPAchievementUnlockSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val unlockedAt: Any,
) {
    // Printed under the schema's type name
    override fun toString(): String {
        return "OnNGPAchievement_UnlockSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, unlockedAt=$unlockedAt)"
    }
}
