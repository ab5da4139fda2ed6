/*
 * Pairs a required error cause with an optional localized message.
 */
package app.graphql

import app.graphql.types.ErrorCause

data class OnNGPSSOLoginFailure(
  val cause: ErrorCause,
  val localizedString: LocalizedString?
)
