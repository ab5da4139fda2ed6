/*
 * Collects named arguments in insertion order, then formats the pattern with ICU MessageFormat.
 */
package strings

import android.icu.text.MessageFormat

/** A string resource written as an ICU message with named arguments; [invoke] gives the filled text. */
class StringParams private constructor(private val pattern: String) {
    private val parameters = LinkedHashMap<String, Any?>()

    /**
     * A repeated name replaces the earlier value. The builder returns itself so calls can chain.
     */
    fun addLiteralParameter(paramName: String, value: String): StringParams = apply { parameters[paramName] = value }

    /**
     * Formats again from the current map on every call, so more parameters can be added in
     * between.
     */
    operator fun invoke(): String = MessageFormat.format(pattern, parameters)

    companion object {
        fun of(pattern: String): StringParams = StringParams(pattern)
    }
}
