/*
 * Pairs a required type name with a required basic image; neither may be null.
 */
package app.graphql.adapters2

data class VerticalArtwork(
    val __typename: String,
    val basicImage: BasicImage,
)
