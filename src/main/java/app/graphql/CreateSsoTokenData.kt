/*
 * Carries the createSSOToken string as mutation data; toString prints it whole.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class CreateSsoTokenData(
  val createSSOToken: String
) : Mutation.Data {
  override fun toString(): String = "Data(createSSOToken=$createSSOToken)"
}
