package app.graphql.adapters2

data class PublicIdentity3(
    val handle: Handle3?,
) {
    /**
     * The printed label is "PublicIdentity", not "PublicIdentity3".
     */
    override fun toString(): String = "PublicIdentity(handle=$handle)"
}
