// Stand-in for androidx.room:room-runtime's RoomSQLiteQuery (see RoomDatabase.kt): a query with
// typed bound arguments that binds them into the statement when it runs.
package androidx.room

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class RoomSQLiteQuery private constructor(override val sql: String, override val argCount: Int) :
    SupportSQLiteQuery, SupportSQLiteProgram {
    // Index 0 is unused; bind indexes start at 1 as in SQLite.
    private val bindings = arrayOfNulls<Any>(argCount + 1)
    private val bound = BooleanArray(argCount + 1)

    override fun bindNull(index: Int) = set(index, null)
    override fun bindLong(index: Int, value: Long) = set(index, value)
    override fun bindDouble(index: Int, value: Double) = set(index, value)
    override fun bindString(index: Int, value: String) = set(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = set(index, value)

    private fun set(index: Int, value: Any?) {
        bindings[index] = value
        bound[index] = true
    }

    override fun clearBindings() {
        bindings.fill(null)
        bound.fill(false)
    }

    override fun bindTo(statement: SupportSQLiteProgram) {
        for (index in 1..argCount) {
            if (!bound[index]) continue
            when (val value = bindings[index]) {
                null -> statement.bindNull(index)
                is Long -> statement.bindLong(index, value)
                is Double -> statement.bindDouble(index, value)
                is String -> statement.bindString(index, value)
                is ByteArray -> statement.bindBlob(index, value)
            }
        }
    }

    override fun close() {}

    /** Drops the bound arguments; the query must not be run again. */
    fun release() = clearBindings()

    companion object {
        // Allocates a new query on each call; Room reuses pooled queries by size, and its release
        // returns one to that pool.
        @JvmStatic
        fun acquire(query: String, argumentCount: Int): RoomSQLiteQuery = RoomSQLiteQuery(query, argumentCount)
    }
}
