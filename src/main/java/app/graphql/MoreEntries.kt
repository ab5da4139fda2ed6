/*
 * A typename with the non-null FragmentData of Leaderboard2's further entries.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class MoreEntries(
  val __typename: String,
  val fragmentData: FragmentData,
)
