package app.games.ui

/**
 * Applies [transform] to an item's index and the item itself.
 */
class IndexedItemMapper(
    private val transform: (
        Int,
        Any?
    ) -> Any, private val items: List<*>
) {
    /**
     * An index outside items throws. A null item is passed to transform unchanged.
     */
    fun invoke(index: Int): Any {
        return transform(index, items[index])
    }
}
