package app.games.ui

/**
 * Looks up the item at an index and provides a null value for it.
 */
class NullKeyProvider(private val items: List<*>) {
    /**
     * The lookup result is discarded. An out-of-range index still throws, and a valid one returns
     * null.
     */
    fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
