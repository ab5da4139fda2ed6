package app.graphql

data class OnNGPPlayerSuggestHandleThrottledError(val message: String) {
    // Printed under the schema's type name
    override fun toString(): String {
        // Prints the schema's spelling of the type name, which differs from the class name.
        return "OnNGPPlayer_SuggestHandleThottledError(message=$message)"
    }
}
