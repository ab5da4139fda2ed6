/*
 * A typename with a nullable entries-connection fragment.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class PlayerCentricEntry(
  val __typename: String,
  val onNGPLeaderboardEntriesConnection: FragmentData?,
)
