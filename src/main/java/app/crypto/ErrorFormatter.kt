/*
 * For example, label "bad" and data {a=1} give "bad {a=1}".
 */
package app.crypto

import app.encoding.PlayerEntry

/** Error text naming a header field and the data it was read from. */
object ErrorFormatter {
    @JvmStatic
    fun format(label: String, data: PlayerEntry): String = "$label $data"
}
