// Stand-in for SQLCipher for Android's open-helper factory (net.zetetic:sqlcipher-android), which
// no registry serves for the JVM. SQLCipher's native library is not available here, so this
// factory opens the database through the framework SQLite helper: the key is kept but the file is
// not encrypted.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(private val password: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
