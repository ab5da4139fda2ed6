/*
 * Pairs an optional icon id with optional text; ContentAdvisory2 keeps these in its reasons list.
 */
package app.graphql.adapters2

data class Reason(
    val iconId: Int?,
    val text: String?
)
