package app.section

/**
 * Maps an item index to the value the selector returns for the item at that index.
 */
class MappedItemKeyFunction(
    private val keyCalc: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    fun itemKeyAt(index: Int): Any? = keyCalc(items[index])

    override fun invoke(index: Int): Any? = itemKeyAt(index)
}
