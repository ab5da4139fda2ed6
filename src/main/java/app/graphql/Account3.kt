/*
 * Same shape as Account2, but the typename field is named __typename.
 */
package app.graphql

import app.graphql.adapters2.AccountFields

data class Account3(
  val __typename: String,
  val accountFields: AccountFields,
)
