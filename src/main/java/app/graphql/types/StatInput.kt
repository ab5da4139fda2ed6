package app.graphql.types

/**
 * GraphQL input: one stat value to submit.
 */
data class StatInput(
    val statDefinitionName: String,
    val statValue: Int,
    val idempotentKey: String
)
