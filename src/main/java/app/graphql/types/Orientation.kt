/*
 * Declares the Orientation constants. Their EnumType names only PORTRAIT and LANDSCAPE, because
 * UNKNOWN__ serves only as the client-side fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum Orientation. A raw value the client does not know maps to UNKNOWN__.
 */
enum class Orientation(val rawValue: String) {
    PORTRAIT("PORTRAIT"),
    LANDSCAPE("LANDSCAPE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Orientation", listOf("PORTRAIT", "LANDSCAPE"))
    }
}
