/*
 * A non-null reason code with a nullable localized string.
 */
package app.graphql

import app.graphql.types.ReasonCode

data class ReasonLocalized(
  val reason: ReasonCode,
  val localizedString: LocalizedString3?,
)
