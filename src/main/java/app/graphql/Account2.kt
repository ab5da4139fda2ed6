/*
 * A typename plus AccountFields, reached through AccountHolder's account field.
 */
package app.graphql

import app.graphql.adapters2.AccountFields

data class Account2(
  val typename: String,
  val accountFields: AccountFields,
)
