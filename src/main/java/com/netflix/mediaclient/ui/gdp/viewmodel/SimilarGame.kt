package com.netflix.mediaclient.ui.gdp.viewmodel

/** A game shown in the details page's related-games row; a click opens its own details page. */
data class SimilarGame(
    val id: Int,
    val title: String,
    val genre: String?,
    val description: String?,
    val artworkUrl: String?,
    val detailUrl: String?,
)
