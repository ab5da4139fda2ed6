/*
 * Like MoreEntries, but its fields are named typename and fragment.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class MoreEntries2(
  val typename: String,
  val fragment: FragmentData,
)
