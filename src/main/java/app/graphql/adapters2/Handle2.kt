/*
 * Wraps one nullable full handle string, and toString labels it Handle.
 */
package app.graphql.adapters2

data class Handle2(
    val fullHandle: String?
) {
    override fun toString(): String = "Handle(fullHandle=$fullHandle)"
}
