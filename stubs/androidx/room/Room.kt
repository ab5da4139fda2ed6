// Stand-in for androidx.room:room-runtime's Room entry point (see RoomDatabase.kt).
package androidx.room

import android.content.Context

/**
 * There is no inMemoryDatabaseBuilder here, unlike Room.
 */
object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> {
        require(!name.isNullOrBlank()) { "Cannot build a database with null or empty name." }
        return RoomDatabase.Builder(context, klass, name)
    }
}
