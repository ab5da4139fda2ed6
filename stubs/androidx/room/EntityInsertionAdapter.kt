// Stand-in for androidx.room:room-runtime's EntityInsertionAdapter (see RoomDatabase.kt).
// Minified names as the project's generated code calls them: i(T) / j(T[]) = insert, h(T) =
// insertAndReturnId.
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Offers only these three inserts; Room also inserts iterables and returns id lists and arrays.
 */
abstract class EntityInsertionAdapter<T>(database: RoomDatabase) : SharedSQLiteStatement(database) {
    protected abstract fun bind(statement: SupportSQLiteStatement, entity: T)

    /** insert */
    fun i(entity: T) {
        h(entity)
    }

    /** insert */
    fun j(entities: Array<out T>) {
        val stmt = acquire()
        try {
            for (entity in entities) {
                bind(stmt, entity)
                stmt.executeInsert()
            }
        } finally {
            release(stmt)
        }
    }

    /** insertAndReturnId */
    fun h(entity: T): Long {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.executeInsert()
        } finally {
            release(stmt)
        }
    }
}
