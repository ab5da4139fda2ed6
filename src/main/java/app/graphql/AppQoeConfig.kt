/*
 * Six non-null integer sample percentages, one for each tracked area: navigation, CPU, battery,
 * memory, FPS and network.
 */
package app.graphql

data class AppQoeConfig(
  val navigationLevelTrackingSamplePercentage: Int,
  val cpuTrackingSamplePercentage: Int,
  val batteryTrackingSamplePercentage: Int,
  val memoryTrackingSamplePercentage: Int,
  val fpsPerfTrackingSamplePercentage: Int,
  val networkPerfTrackingSamplePercentage: Int,
)
