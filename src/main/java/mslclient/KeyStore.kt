/*
 * Holds server-issued keys in memory, keyed by name in insertion order.
 */
package mslclient

/** A key the server handed out in a key exchange. */
data class KeyEntry(val kid: String)

/** The client's keys by name, kept for the life of the process. */
class KeyStore {
    val entriesByName = LinkedHashMap<String, KeyEntry>()
    val entries: Collection<KeyEntry> get() = entriesByName.values

    /**
     * Scans every entry, so lookup is linear; gives null when no kid matches.
     */
    fun find(kid: String): KeyEntry? = entriesByName.values.firstOrNull { it.kid == kid }

    fun clear() {
        entriesByName.clear()
    }

    fun persist() {
        // Kept in memory only; nothing outlives the process.
    }
}
