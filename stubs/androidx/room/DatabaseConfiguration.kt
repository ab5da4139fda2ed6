// Stand-in for androidx.room:room-runtime's DatabaseConfiguration (see RoomDatabase.kt).
// Minified names as the project's generated code reads them: a / b / c = sqliteOpenHelperFactory /
// context / name.
package androidx.room

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Holds only these fields; Room's configuration also carries executors, journal mode and more.
 */
class DatabaseConfiguration(
    /** context */
    @JvmField val b: Context,
    /** name */
    @JvmField val c: String?,
    /** sqliteOpenHelperFactory */
    @JvmField val a: SupportSQLiteOpenHelper.Factory,
    @JvmField val migrationContainer: RoomDatabase.MigrationContainer,
    @JvmField val callbacks: List<RoomDatabase.Callback>?,
)
