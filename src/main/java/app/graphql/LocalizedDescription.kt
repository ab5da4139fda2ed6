/*
 * Holds localized description text that may be null; toString labels it LocalizedDescription1.
 */
package app.graphql

data class LocalizedDescription(val value: String?) {
    override fun toString(): String = "LocalizedDescription1(value=$value)"
}
