/*
 * An alias for OnNGPAchievementUnlockSuccess, the type of AchievementUnlockResult.unlockSuccess.
 */
package app.graphql

typealias AchievementUnlock = OnNGPAchievementUnlockSuccess
