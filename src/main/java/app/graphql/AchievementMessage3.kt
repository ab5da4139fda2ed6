/*
 * Names AchievementUnknownError as AchievementMessage3, the type of AchievementUnlockResult's
 * unknownError.
 */
package app.graphql

typealias AchievementMessage3 = AchievementUnknownError
