/*
 * Wraps one optional handle, and toString labels it PublicIdentity.
 */
package app.graphql.adapters2

data class PublicIdentity2(
    val handle: Handle2?
) {
    override fun toString(): String = "PublicIdentity(handle=$handle)"
}
