/*
 * Nullable SDK switches plus an optional list of package names, any of which may be null.
 */
package app.graphql

data class AndroidSdkConfig(
  val isDeviceIdTokenDisabled: Boolean?,
  val isSharedLogoutDisabled: Boolean?,
  val isSsoDisabled: Boolean?,
  val ssoRevokedAppPackages: List<String?>?,
)
