// Stand-in for androidx.room:room-runtime's RoomOpenHelper (see RoomDatabase.kt): creates the
// tables, runs migrations with schema validation, and checks the identity hash on open.
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

open class RoomOpenHelper(
    private val configuration: DatabaseConfiguration,
    private val delegate: Delegate,
    private val identityHash: String,
    private val legacyHash: String,
) : SupportSQLiteOpenHelper.Callback(delegate.version) {

    override fun onCreate(db: SupportSQLiteDatabase) {
        delegate.createAllTables(db)
        // Validates even a freshly created database; Room validates only when the file already
        // held tables.
        val result = delegate.onValidateSchema(db)
        check(result.isValid) { "Pre-packaged database has an invalid schema: ${result.expectedFoundMsg}" }
        updateIdentity(db)
        delegate.onCreate(db)
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val migrations = configuration.migrationContainer.findMigrationPath(oldVersion, newVersion)
        if (migrations != null) {
            delegate.onPreMigrate(db)
            migrations.forEach { it.migrate(db) }
            val result = delegate.onValidateSchema(db)
            check(result.isValid) { "Migration didn't properly handle: ${result.expectedFoundMsg}" }
            delegate.onPostMigrate(db)
            updateIdentity(db)
            return
        }
        // Always fails without a path; Room can instead drop and recreate all tables when
        // destructive fallback is allowed.
        error(
            "A migration from $oldVersion to $newVersion was required but not found. Please provide the " +
                "necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for " +
                "destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
        )
    }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SupportSQLiteDatabase) {
        checkIdentity(db)
        delegate.onOpen(db)
    }

    private fun checkIdentity(db: SupportSQLiteDatabase) {
        val hasMasterTable = db.query(
            "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'"
        ).use { it.moveToFirst() && it.getInt(0) != 0 }
        if (hasMasterTable) {
            val found = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")
                .use { if (it.moveToFirst()) it.getString(0) else null }
            check(identityHash == found || legacyHash == found) {
                "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update " +
                    "the version number. You can simply fix this by increasing the version number. " +
                    "Expected identity hash: $identityHash, found: $found"
            }
        } else {
            val result = delegate.onValidateSchema(db)
            check(result.isValid) { "Pre-packaged database has an invalid schema: ${result.expectedFoundMsg}" }
            delegate.onPostMigrate(db)
            updateIdentity(db)
        }
    }

    private fun updateIdentity(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        val statement = db.compileStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)")
        statement.bindString(1, identityHash)
        statement.executeInsert()
        statement.close()
    }

    abstract class Delegate(@JvmField val version: Int) {
        abstract fun dropAllTables(db: SupportSQLiteDatabase)
        abstract fun createAllTables(db: SupportSQLiteDatabase)
        abstract fun onOpen(db: SupportSQLiteDatabase)
        abstract fun onCreate(db: SupportSQLiteDatabase)
        open fun onPreMigrate(db: SupportSQLiteDatabase) {}
        open fun onPostMigrate(db: SupportSQLiteDatabase) {}
        open fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult = ValidationResult(true, null)
    }

    open class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
}
