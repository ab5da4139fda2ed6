/*
 * Describes a failed player lookup: its GraphQL type name, the required id of the player that
 * failed, and an optional localized description.
 */
package app.graphql

data class PlayerLookupError2(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription4?
) {
    override fun toString(): String =
        "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
}
