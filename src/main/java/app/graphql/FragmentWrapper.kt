/*
 * A typename with a non-null FragmentData; GameEntries.topEntries uses it.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class FragmentWrapper(
  val typename: String,
  val fragment: FragmentData,
)
