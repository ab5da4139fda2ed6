/*
 * Wraps exactly one required Block, with no null case.
 */
package app.graphql.adapters2

data class BlockFields(
  val block: Block,
)
