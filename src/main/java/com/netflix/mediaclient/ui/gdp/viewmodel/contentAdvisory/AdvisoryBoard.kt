/*
 * Maps server board names to boards. Matching ignores case and skips UNKNOWN, which is returned
 * for null or unmatched names.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** The rating board a content advisory comes from, found by the board name the server sends. */
enum class AdvisoryBoard(val boardName: String) {
    ACB("ACB"),
    UNKNOWN("");

    companion object {
        fun fromName(name: String?): AdvisoryBoard =
            entries.firstOrNull { it != UNKNOWN && it.boardName.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
