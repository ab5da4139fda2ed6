/*
 * An optional ErrorReason with optional localized text for a limits error.
 */
package app.graphql

import app.graphql.types.ErrorReason

data class LimitsError(
  val reason: ErrorReason?,
  val localizedString: LocalizedString2?,
)
