/*
 * Maps the artwork kinds sent as strings to enum entries, so a value the client does not list
 * becomes UNKNOWN__ instead of throwing.
 */
package app.graphql.types

/**
 * The GraphQL enum ArtworkType, with the values the selections pass inline. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ArtworkType(val raw: String) {
    APP_ICON("APP_ICON"),
    GAME_ART_HORIZONTAL("GAME_ART_HORIZONTAL"),
    GAME_ART_VERTICAL("GAME_ART_VERTICAL"),
    NETFLIX_ORIGINAL_CROPPED("NETFLIX_ORIGINAL_CROPPED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() for an exact, case-sensitive match: "APP_ICON" gives APP_ICON, while
         * "app_icon" matches nothing and gives UNKNOWN__.
         */
        fun fromString(raw: String): ArtworkType = values().firstOrNull { it.raw == raw } ?: UNKNOWN__
    }
}
