package app.graphql

/**
 * Holds one nullable value, so a description may be absent.
 */
data class LocalizedDescription2(val value: String?) {
    // Printed under the schema's type name
    override fun toString(): String {
        // Prints the schema type name, without the trailing 2 of the class name.
        return "LocalizedDescription(value=$value)"
    }
}
