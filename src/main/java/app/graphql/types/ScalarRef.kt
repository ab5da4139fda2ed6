/*
 * fromString scans values() for a matching raw; with UNKNOWN__ the only constant, every input
 * resolves to it.
 */
package app.graphql.types

/**
 * The GraphQL enum ScalarRef. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ScalarRef(val raw: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromString(raw: String): ScalarRef = values().firstOrNull { it.raw == raw } ?: UNKNOWN__
    }
}
