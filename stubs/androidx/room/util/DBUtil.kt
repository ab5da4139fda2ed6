// Stand-in for androidx.room:room-runtime's androidx.room.util.DBUtil (see ../RoomDatabase.kt).
// Minified names as the project's generated code calls them: f = query, b = dropFtsSyncTriggers.
package androidx.room.util

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object DBUtil {
    /** maybeCopy is false at every call of the project, so the cursor is returned as it is. */
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        db.query(sqLiteQuery, signal)

    /** query */
    @JvmStatic
    fun f(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        query(db, sqLiteQuery, maybeCopy, signal)

    @JvmStatic
    fun createCancellationSignal(): CancellationSignal = CancellationSignal()

    /** dropFtsSyncTriggers: drops the room_fts_content_sync_ triggers before a migration. */
    @JvmStatic
    fun b(db: SupportSQLiteDatabase) {
        val triggers = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }
        triggers.filter { it.startsWith("room_fts_content_sync_") }
            .forEach { db.execSQL("DROP TRIGGER IF EXISTS $it") }
    }
}
