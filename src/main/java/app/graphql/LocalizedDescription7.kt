/*
 * Holds an optional localized description value; toString prints it under the LocalizedDescription
 * label.
 */
package app.graphql

data class LocalizedDescription7(
    val value: String?
) {
    override fun toString(): String = "LocalizedDescription(value=$value)"
}
