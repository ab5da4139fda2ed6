package app.graphql.types

/**
 * GraphQL input: the login id and password of NgpLoginMutation, the two fields the login
 * configuration describes (userLoginId, password).
 */
data class Credentials(
    val userLoginId: String,
    val password: String
)
