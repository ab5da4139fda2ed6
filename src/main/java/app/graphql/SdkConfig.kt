/*
 * Groups the SDK settings, each of them nullable. As a result every Boolean flag can be true,
 * false or null, and callers must decide how to treat null. The home experience and post-login
 * navigation types come from the types package.
 */
package app.graphql

import app.graphql.types.NgpHomeExperience
import app.graphql.types.NgpPostLoginNavigation

data class SdkConfig(
  val androidSdkConfig: AndroidSdkConfig?,
  val appQoeConfig: AppQoeConfig?,
  val ngpHomeExperience: NgpHomeExperience?,
  val ngpPostLoginNavigation: NgpPostLoginNavigation?,
  val isRemoteDebugLoggerEnabled: Boolean?,
  val isPlayerAttributionEnabled: Boolean?,
  val isLegacyGamerProfileIdSupported: Boolean?,
  val isLegacyGamerAccessTokenSupported: Boolean?,
  val ngpFeatureEntitlements: NgpFeatureEntitlements?
) {
  /**
   * Builds the string from four joined literals under the label NgpSdkConfig, and lists every
   * field in the order it is declared.
   */
  override fun toString(): String =
      "NgpSdkConfig(androidSdkConfig=$androidSdkConfig, appQoeConfig=$appQoeConfig, ngpHomeExperience=$ngpHomeExperience" +
          ", ngpPostLoginNavigation=$ngpPostLoginNavigation, isRemoteDebugLoggerEnabled=$isRemoteDebugLoggerEnabled" +
          ", isPlayerAttributionEnabled=$isPlayerAttributionEnabled, isLegacyGamerProfileIdSupported=$isLegacyGamerProfileIdSupported" +
          ", isLegacyGamerAccessTokenSupported=$isLegacyGamerAccessTokenSupported, ngpFeatureEntitlements=$ngpFeatureEntitlements)"
}
