/*
 * A captcha site key paired with an integer timeoutMs value.
 */
package app.graphql

data class CaptchaConfig(
  val siteKey: String,
  val timeoutMs: Int,
)
