/*
 * Holds a certification, rating board, maturity data and reasons lists, with every field nullable.
 */
package app.graphql.adapters2

data class ContentAdvisory2(
    val certificationValue: String?,
    val certificationRatingId: Int?,
    val boardId: Int?,
    val boardName: String?,
    val i18nRating: String?,
    val maturityLevel: Int?,
    val reasons: List<Reason?>?,
    val maturityDescription: String?,
    val shortDescription: String?
) {
    /**
     * Prints under the name ContentAdvisory rather than the class name, listing every field in
     * declaration order.
     */
    override fun toString(): String =
        "ContentAdvisory(certificationValue=$certificationValue, certificationRatingId=$certificationRatingId, " +
            "boardId=$boardId, boardName=$boardName, i18nRating=$i18nRating, maturityLevel=$maturityLevel, " +
            "reasons=$reasons, maturityDescription=$maturityDescription, shortDescription=$shortDescription)"
}
