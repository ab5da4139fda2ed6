package app.graphql.types

/**
 * GraphQL input: a privacy setting and the scope it takes.
 */
data class SettingScopeInput(
    val setting: String,
    val scope: Scope
)
