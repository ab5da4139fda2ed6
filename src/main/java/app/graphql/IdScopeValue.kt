/*
 * Pairs a non-null id with a non-null Scope value.
 */
package app.graphql

import app.graphql.types.Scope

data class IdScopeValue(
  val id: String,
  val scope: Scope,
)
