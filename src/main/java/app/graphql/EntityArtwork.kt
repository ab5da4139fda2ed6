/*
 * An alias that makes EntityArtwork the same type as GlobalAsset.
 */
package app.graphql

typealias EntityArtwork = GlobalAsset
