/*
 * An alias that makes Block, the element type of BlockList.blocks, the same type as BlockEntry.
 */
package app.graphql

typealias Block = BlockEntry
