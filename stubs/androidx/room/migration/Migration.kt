// Stand-in for androidx.room:room-runtime's Migration (see ../RoomDatabase.kt).
package androidx.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(database: SupportSQLiteDatabase)
}
