/*
 * Login failure data: an EnumTypeValuesB cause, an error message that may be null, and the GraphQL
 * type name.
 */
package app.graphql

import app.graphql.types.EnumTypeValuesB

data class LoginFailure(val cause: EnumTypeValuesB, val message: ErrorMessage?, val __typename: String) {
    override fun toString(): String = "OnLoginFailure(cause=$cause, message=$message, __typename=$__typename)"
}
