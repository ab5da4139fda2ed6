// Stand-in for androidx.sqlite:sqlite (the androidx.sqlite.db interfaces), which no registry
// serves for the JVM. Written from the project's callers; the framework implementation in
// androidx.sqlite.db.framework does the work over android.database.sqlite.
// Minified names as the project's generated code calls them: Configuration.a(context) = builder,
// Builder.c(name) / .b(callback) / .a() = name / callback / build.
package androidx.sqlite.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.CancellationSignal
import java.io.Closeable

interface SupportSQLiteProgram : Closeable {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
    fun clearBindings()
}

interface SupportSQLiteStatement : SupportSQLiteProgram {
    fun execute()
    fun executeUpdateDelete(): Int
    fun executeInsert(): Long
}

interface SupportSQLiteQuery {
    val sql: String
    val argCount: Int
    fun bindTo(statement: SupportSQLiteProgram)
}

interface SupportSQLiteDatabase : Closeable {
    val isOpen: Boolean
    val version: Int
    fun compileStatement(sql: String): SupportSQLiteStatement
    fun beginTransaction()
    fun endTransaction()
    fun setTransactionSuccessful()
    fun inTransaction(): Boolean
    fun execSQL(sql: String)
    fun query(query: String): Cursor
    fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal? = null): Cursor
}

interface SupportSQLiteOpenHelper : Closeable {
    val databaseName: String?
    val writableDatabase: SupportSQLiteDatabase
    val readableDatabase: SupportSQLiteDatabase

    abstract class Callback(@JvmField val version: Int) {
        open fun onConfigure(db: SupportSQLiteDatabase) {}
        abstract fun onCreate(db: SupportSQLiteDatabase)
        abstract fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)
        open fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
        }
        open fun onOpen(db: SupportSQLiteDatabase) {}
    }

    class Configuration(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: Callback,
    ) {
        class Builder internal constructor(private val context: Context) {
            private var name: String? = null
            private var callback: Callback? = null

            /** name */
            fun c(name: String?): Builder = apply { this.name = name }

            /** callback */
            fun b(callback: Callback): Builder = apply { this.callback = callback }

            /** build */
            fun a(): Configuration =
                Configuration(context, name, requireNotNull(callback) { "Must set a callback to create the configuration." })
        }

        companion object {
            /** builder(context) */
            @JvmStatic
            fun a(context: Context): Builder = Builder(context)
        }
    }

    fun interface Factory {
        fun create(configuration: Configuration): SupportSQLiteOpenHelper
    }
}
