/*
 * fromRawValue compares against each constant's rawValue; with UNKNOWN__ the only constant, any
 * string resolves to it, and the EnumType lists no values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum SocialEvidenceType. A raw value the client does not know maps to UNKNOWN__.
 */
enum class SocialEvidenceType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SocialEvidenceType", listOf())
        fun fromRawValue(rawValue: String): SocialEvidenceType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
