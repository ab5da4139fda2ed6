package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** A game's age rating as the details page shows it: the board's rating, its reasons and its icon. */
data class ContentAdvisory(
    val certificationValue: String,
    val i18nRating: String,
    val boardName: String,
    val maturityDescription: String,
    val reasons: List<String>,
    val shortDescription: String,
    val advisoryBoard: AdvisoryBoard,
    val certificationRatingId: String,
    val boardId: String,
    val maturityLevel: String,
    val ratingDescription: String,
    val iconName: String,
    val iconUrl: String?,
    val iconWidth: Float,
    val iconHeight: Float,
    val contentDescription: String,
    val reasonsText: String,
)
