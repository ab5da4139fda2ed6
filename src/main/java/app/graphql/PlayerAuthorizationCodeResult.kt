/*
 * Authorization code result: a typename with nullable code and error views.
 */
package app.graphql

data class PlayerAuthorizationCodeResult(
  val __typename: String,
  val codeData: CodeData?,
  val onNgpVendPlayerAuthorizationCodeError: OnNgpVendPlayerAuthorizationCodeError?,
)
