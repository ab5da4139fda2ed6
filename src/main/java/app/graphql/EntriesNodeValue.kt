/*
 * A typename with an optional FragmentData, unlike EntryResponseNode, where the fragment is
 * required.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class EntriesNodeValue(
  val __typename: String,
  val fragment: FragmentData?,
)
