/*
 * Mutation response data holding the optional result of the SSO login.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SsoLoginData(
  val ngpSSOLogin: NgpSsoLogin?,
) : Mutation.Data {
  override fun toString(): String = "Data(ngpSSOLogin=$ngpSSOLogin)"
}
