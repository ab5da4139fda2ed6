// Stand-in for androidx.room:room-runtime's androidx.room.util.CursorUtil (see ../RoomDatabase.kt).
// Minified name as the project's generated code calls it: e = getColumnIndexOrThrow.
package androidx.room.util

import android.database.Cursor

object CursorUtil {
    /** getColumnIndexOrThrow; also finds a column quoted with backticks. */
    @JvmStatic
    fun e(c: Cursor, name: String): Int {
        // Unlike Room, no search for a name after a dot on API 25 and below.
        val index = c.getColumnIndex(name).takeIf { it >= 0 } ?: c.getColumnIndex("`$name`")
        if (index >= 0) return index
        throw IllegalArgumentException(
            "column '$name' does not exist. Available columns: ${c.columnNames.joinToString(prefix = "[", postfix = "]")}"
        )
    }
}
