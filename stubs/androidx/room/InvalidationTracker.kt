// Stand-in for androidx.room:room-runtime's InvalidationTracker (see RoomDatabase.kt). It takes
// the observed tables; the project registers no observers, so there is nothing to notify.
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

open class InvalidationTracker(
    internal val database: RoomDatabase,
    private val shadowTablesMap: Map<String, String>,
    private val viewTables: Map<String, @JvmSuppressWildcards Set<String>>,
    vararg tableNames: String,
) {
    /**
     * Empty here; Room sets up its change-tracking table and triggers on this database.
     */
    internal fun internalInit(database: SupportSQLiteDatabase) {}
}
