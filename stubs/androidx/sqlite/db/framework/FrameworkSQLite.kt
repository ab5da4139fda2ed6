// Stand-in for androidx.sqlite:sqlite-framework: the SupportSQLite* interfaces implemented over
// android.database.sqlite (Robolectric's real SQLite under test and in the start).
package androidx.sqlite.db.framework

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteStatement
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback)
}

class FrameworkSQLiteOpenHelper(
    context: Context,
    name: String?,
    private val callback: SupportSQLiteOpenHelper.Callback,
) : SupportSQLiteOpenHelper {
    private var wrapped: FrameworkSQLiteDatabase? = null

    private val delegate = object : SQLiteOpenHelper(context, name, null, callback.version) {
        override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))
        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(wrap(db), oldVersion, newVersion)
        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onDowngrade(wrap(db), oldVersion, newVersion)
        override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))
    }

    @Synchronized
    private fun wrap(db: SQLiteDatabase): FrameworkSQLiteDatabase =
        wrapped?.takeIf { it.delegate === db } ?: FrameworkSQLiteDatabase(db).also { wrapped = it }

    override val databaseName: String? get() = delegate.databaseName
    override val writableDatabase: SupportSQLiteDatabase get() = wrap(delegate.writableDatabase)
    override val readableDatabase: SupportSQLiteDatabase get() = wrap(delegate.readableDatabase)
    override fun close() = delegate.close()
}

class FrameworkSQLiteDatabase(val delegate: SQLiteDatabase) : SupportSQLiteDatabase {
    override val isOpen: Boolean get() = delegate.isOpen
    override val version: Int get() = delegate.version
    override fun compileStatement(sql: String): SupportSQLiteStatement =
        FrameworkSQLiteStatement(delegate.compileStatement(sql))
    override fun beginTransaction() = delegate.beginTransaction()
    override fun endTransaction() = delegate.endTransaction()
    override fun setTransactionSuccessful() = delegate.setTransactionSuccessful()
    override fun inTransaction(): Boolean = delegate.inTransaction()
    override fun execSQL(sql: String) = delegate.execSQL(sql)
    override fun query(query: String): Cursor = delegate.rawQuery(query, null)

    // The query binds its own typed arguments into the framework program before the cursor runs.
    override fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor =
        delegate.rawQueryWithFactory(
            { _, masterQuery, editTable, sqLiteQuery ->
                query.bindTo(FrameworkSQLiteProgram(sqLiteQuery))
                SQLiteCursor(masterQuery, editTable, sqLiteQuery)
            },
            query.sql, arrayOf(), "", cancellationSignal,
        )

    override fun close() = delegate.close()
}

open class FrameworkSQLiteProgram(private val program: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = program.bindNull(index)
    override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = program.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
    override fun clearBindings() = program.clearBindings()
    override fun close() = program.close()
}

class FrameworkSQLiteStatement(private val statement: SQLiteStatement) :
    FrameworkSQLiteProgram(statement), SupportSQLiteStatement {
    override fun execute() = statement.execute()
    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
    override fun executeInsert(): Long = statement.executeInsert()
}
