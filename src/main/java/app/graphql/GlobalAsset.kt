/*
 * Pairs a required unified entity id with optional, nullable Artwork.
 */
package app.graphql

data class GlobalAsset(
    val unifiedEntityId: String,
    val artwork: Artwork?,
)
