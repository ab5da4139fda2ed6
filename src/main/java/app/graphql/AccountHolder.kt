/*
 * Wraps one non-null Account2 under the field account.
 */
package app.graphql

data class AccountHolder(
  val account: Account2,
)
