/*
 * A typename with a FragmentData that is always present, typed as non-null.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class EntryResponseNode(
  val typename: String,
  val fragment: FragmentData,
)
