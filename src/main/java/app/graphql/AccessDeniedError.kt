/*
 * Pairs the action of a denied access with optional localized text.
 */
package app.graphql

import app.graphql.types.ActionEnumType

data class AccessDeniedError(
  val action: ActionEnumType,
  val localizedString: LocalizedString1?,
)
