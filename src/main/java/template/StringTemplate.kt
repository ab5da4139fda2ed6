/*
 * Gathers named arguments in insertion order and formats the pattern with ICU MessageFormat.
 */
package template

import android.icu.text.MessageFormat

/** A string resource written as an ICU message with named arguments, filled by [put] and [format]. */
class StringTemplate private constructor(private val pattern: String) {
    private val arguments = LinkedHashMap<String, Any?>()

    /**
     * Any value type is accepted; a key put twice keeps its last value.
     */
    fun put(key: String, value: Any?): StringTemplate = apply { arguments[key] = value }

    /**
     * Builds the text again on each call from the arguments put so far.
     */
    fun format(): String = MessageFormat.format(pattern, arguments)

    companion object {
        fun of(pattern: String): StringTemplate = StringTemplate(pattern)
    }
}
