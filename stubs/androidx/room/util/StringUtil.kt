// Stand-in for androidx.room:room-runtime's androidx.room.util.StringUtil (see ../RoomDatabase.kt).
package androidx.room.util

object StringUtil {
    @JvmStatic
    fun newStringBuilder(): StringBuilder = StringBuilder()

    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) builder.append(",")
        }
    }
}
