/*
 * Wraps a list as an Int-to-value function: invoke and elementAt both return
 * transform(items[index]).
 */
package app.section

class IndexedItemLookup(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    fun elementAt(index: Int): Any? = transform(items[index])

    override fun invoke(index: Int): Any? = elementAt(index)
}
