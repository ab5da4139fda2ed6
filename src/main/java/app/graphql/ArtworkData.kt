/*
 * An alias that makes ArtworkData the same type as Artwork.
 */
package app.graphql

typealias ArtworkData = Artwork
