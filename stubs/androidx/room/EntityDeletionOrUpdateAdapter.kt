// Stand-in for androidx.room:room-runtime's EntityDeletionOrUpdateAdapter (see RoomDatabase.kt).
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Lacks Room's handleMultiple for arrays and iterables.
 */
abstract class EntityDeletionOrUpdateAdapter<T>(database: RoomDatabase) : SharedSQLiteStatement(database) {
    protected abstract fun bind(statement: SupportSQLiteStatement, entity: T)

    /** Deletes or updates the entity's row; returns the number of rows changed. */
    fun handle(entity: T): Int {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.executeUpdateDelete()
        } finally {
            release(stmt)
        }
    }
}
