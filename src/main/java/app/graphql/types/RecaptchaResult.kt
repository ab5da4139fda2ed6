package app.graphql.types

/**
 * GraphQL input: the reCAPTCHA answer sent with NgpLoginMutation, solved for the site key the
 * login configuration gives.
 */
data class RecaptchaResult(
    val token: String
)
