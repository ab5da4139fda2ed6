/*
 * Login mutation's response data; the ngpLogin result is nullable.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class NgpLoginData(
  val ngpLogin: LoginResultData?,
) : Mutation.Data
