/*
 * Holds a player's optional name value; toString prints it under the Name label.
 */
package app.graphql

data class PlayerName(
    val value: String?
) {
    override fun toString(): String = "Name(value=$value)"
}
