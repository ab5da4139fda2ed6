/*
 * Wraps a single non-null id; toString prints a longer label.
 */
package app.graphql.adapters2

data class DisplayPageAction(
    val id: String,
) {
    override fun toString(): String = "OnPinotNavigateToDisplayPageAction(id=$id)"
}
