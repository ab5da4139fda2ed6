/*
 * The id of a block list with its non-null list of Block entries.
 */
package app.graphql

data class BlockList(
  val id: String,
  val blocks: List<Block>,
)
