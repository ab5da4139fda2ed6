/*
 * Holds a typename string alongside an AccountFields value, both required.
 */
package app.graphql

import app.graphql.adapters2.AccountFields

data class Account(
    val typename: String,
    val accountFields: AccountFields
)
