/*
 * An alias that lets Achievement be used wherever AchievementEntry2 is expected.
 */
package app.graphql

typealias Achievement = AchievementEntry2
