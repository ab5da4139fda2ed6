/*
 * Keeps one provider per board, built once in the companion. It turns an advisory's certification
 * value into drawable resource names that are looked up by name at run time.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

/**
 * Finds a board's rating icon among the app's drawables: "rating_<board>_<rating>", with a
 * "_dark" variant for dark surfaces when one is packaged. Null when the app has no such icon.
 */
class ContentAdvisoryProvider private constructor(private val board: AdvisoryBoard) {

    fun getRatingIconResource(context: Context, advisory: ContentAdvisory, darkTheme: Boolean): Int? {
        // Lowercases, turns each run of other characters into one underscore and trims
        // underscores: "MA 15+" becomes "ma_15_", then "ma_15", giving rating_acb_ma_15.
        val rating = advisory.certificationValue.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
        if (board == AdvisoryBoard.UNKNOWN || rating.isEmpty()) return null
        val base = "rating_${board.name.lowercase()}_$rating"
        val names = if (darkTheme) listOf("${base}_dark", base) else listOf(base)
        // getIdentifier gives 0 for a missing name, so the dark name wins when it is packaged and
        // the plain name is the fallback.
        return names.map { context.resources.getIdentifier(it, "drawable", context.packageName) }
            .firstOrNull { it != 0 }
    }

    companion object {
        private val providers = AdvisoryBoard.entries.associateWith(::ContentAdvisoryProvider)

        fun getProvider(board: AdvisoryBoard): ContentAdvisoryProvider = providers.getValue(board)
    }
}
