/*
 * Holds an Android app's install requirements and store details; only packageName is required, and
 * every other field may be null.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AndroidInstallation(
  val minMemoryGb: Int?,
  val minSdkVersion: Int?,
  val packageSizeInMb: Int?,
  val numProcessors: Int?,
  val packageName: String,
  val appStoreUrl: String?,
)
