/*
 * Error payload carrying __typename, the userId that was not found and an optional localized
 * description. toString labels it OnNGPPublicUserNotFoundError.
 */
package app.graphql

data class PublicUserNotFoundError(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription7?
) {
    override fun toString(): String =
        "OnNGPPublicUserNotFoundError(__typename=${__typename}, userId=$userId, localizedDescription=$localizedDescription)"
}
