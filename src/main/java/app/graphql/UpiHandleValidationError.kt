/*
 * Holds a __typename and an optional Alert2, and toString labels it OnUPIHandleValidationError.
 */
package app.graphql

data class UpiHandleValidationError(
    val __typename: String,
    val alert: Alert2?
) {
    override fun toString(): String =
        "OnUPIHandleValidationError(__typename=${__typename}, alert=$alert)"
}
