/*
 * Pairs a typename with a movie-or-show entity; toString labels it UnifiedEntity.
 */
package app.graphql.adapters2

data class UnifiedEntity2 (
    val typename: String,
    val movieOrShowEntity: MovieOrShowEntity
) {
    override fun toString(): String =
        "UnifiedEntity(__typename=$typename, movieOrShowEntity=$movieOrShowEntity)"
}
