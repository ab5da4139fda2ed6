/*
 * Holds optional minimum and maximum lengths and a validation pattern for a login id, and each of
 * them may be null.
 */
package app.graphql

data class UserLoginIdConstraints(
    val minLength: Int?,
    val maxLength: Int?,
    val validationPattern: String?
) {
    override fun toString(): String =
        "UserLoginId(minLength=$minLength, maxLength=$maxLength, validationPattern=$validationPattern)"
}
