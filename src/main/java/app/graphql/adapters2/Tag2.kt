package app.graphql.adapters2

data class Tag2(
    val id: Int?,
    val displayName: String?,
    val isDisplayable: Boolean?,
) {
    /**
     * The printed label is "Tag", not "Tag2", so search logs for "Tag(".
     */
    override fun toString(): String =
        "Tag(id=$id, displayName=$displayName, isDisplayable=$isDisplayable)"
}
