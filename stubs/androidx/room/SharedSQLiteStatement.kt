// Stand-in for androidx.room:room-runtime's SharedSQLiteStatement (see RoomDatabase.kt): one
// compiled statement reused while it is not in use, a fresh one otherwise.
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSQLiteStatement(private val database: RoomDatabase) {
    private val lock = AtomicBoolean(false)
    private val stmt: SupportSQLiteStatement by lazy { database.compileStatement(createQuery()) }

    protected abstract fun createQuery(): String

    /**
     * Unlike Room's, this acquire makes no main-thread check.
     */
    open fun acquire(): SupportSQLiteStatement =
        if (lock.compareAndSet(false, true)) stmt else database.compileStatement(createQuery())

    open fun release(statement: SupportSQLiteStatement) {
        if (statement === stmt) lock.set(false)
    }
}
