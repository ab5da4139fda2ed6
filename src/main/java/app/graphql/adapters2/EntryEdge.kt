/*
 * One edge of a connection, holding a required LeaderboardEntryNode.
 */
package app.graphql.adapters2

data class EntryEdge(
  val node: LeaderboardEntryNode,
)
