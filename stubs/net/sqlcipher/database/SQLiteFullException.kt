// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteFullException (see
// net/zetetic/database/sqlcipher/SupportOpenHelperFactory.kt): the disk-full error of the database.
package net.sqlcipher.database

open class SQLiteFullException(message: String? = null) : android.database.sqlite.SQLiteException(message)
