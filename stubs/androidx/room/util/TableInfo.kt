// Stand-in for androidx.room:room-runtime's androidx.room.util.TableInfo (see ../RoomDatabase.kt):
// a table's columns, foreign keys and indices, as expected or as read from the database.
// Minified name as the project's generated code calls it: TableInfo.a = read.
package androidx.room.util

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale

class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, Column>,
    @JvmField val foreignKeys: Set<ForeignKey>,
    @JvmField val indices: Set<Index>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        // Indices are compared only when both sides know them.
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"

    class Column(
        @JvmField val name: String,
        @JvmField val type: String?,
        @JvmField val notNull: Boolean,
        @JvmField val primaryKeyPosition: Int,
        @JvmField val defaultValue: String?,
        @JvmField val createdFrom: Int,
    ) {
        /** The SQLite type affinity of the declared type. */
        @JvmField
        val affinity: Int = findAffinity(type)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false
            if (primaryKeyPosition != other.primaryKeyPosition) return false
            if (name != other.name || notNull != other.notNull) return false
            if (createdFrom == CREATED_FROM_ENTITY && other.createdFrom == CREATED_FROM_DATABASE &&
                defaultValue != null && defaultValue != other.defaultValue) return false
            if (createdFrom == CREATED_FROM_DATABASE && other.createdFrom == CREATED_FROM_ENTITY &&
                other.defaultValue != null && other.defaultValue != defaultValue) return false
            return affinity == other.affinity
        }

        override fun hashCode(): Int =
            ((name.hashCode() * 31 + affinity) * 31 + (if (notNull) 1231 else 1237)) * 31 + primaryKeyPosition

        override fun toString(): String =
            "Column{name='$name', type='$type', affinity='$affinity', notNull=$notNull, " +
                "primaryKeyPosition=$primaryKeyPosition, defaultValue='${defaultValue ?: "undefined"}'}"

        private companion object {
            fun findAffinity(type: String?): Int {
                if (type == null) return 5
                val upper = type.uppercase(Locale.US)
                return when {
                    "INT" in upper -> 3
                    "CHAR" in upper || "CLOB" in upper || "TEXT" in upper -> 2
                    "BLOB" in upper -> 5
                    "REAL" in upper || "FLOA" in upper || "DOUB" in upper -> 4
                    else -> 1
                }
            }
        }
    }

    data class ForeignKey(
        @JvmField val referenceTable: String,
        @JvmField val onDelete: String,
        @JvmField val onUpdate: String,
        @JvmField val columnNames: List<String>,
        @JvmField val referenceColumnNames: List<String>,
    )

    /**
     * Index equality here compares names exactly, unlike Room's Index, which counts any two names
     * starting with index_ as equal.
     */
    data class Index(@JvmField val name: String, @JvmField val unique: Boolean, @JvmField val columns: List<String>)

    companion object {
        const val CREATED_FROM_UNKNOWN = 0
        const val CREATED_FROM_ENTITY = 1
        const val CREATED_FROM_DATABASE = 2

        /** read: the table as the database holds it. */
        @JvmStatic
        fun a(database: SupportSQLiteDatabase, tableName: String): TableInfo =
            TableInfo(tableName, readColumns(database, tableName), readForeignKeys(database, tableName), readIndices(database, tableName))

        private fun readColumns(database: SupportSQLiteDatabase, tableName: String): Map<String, Column> =
            database.query("PRAGMA table_info(`$tableName`)").use { c ->
                val columns = LinkedHashMap<String, Column>()
                val nameIndex = c.getColumnIndex("name")
                val typeIndex = c.getColumnIndex("type")
                val notNullIndex = c.getColumnIndex("notnull")
                val pkIndex = c.getColumnIndex("pk")
                val defaultIndex = c.getColumnIndex("dflt_value")
                while (c.moveToNext()) {
                    val name = c.getString(nameIndex)
                    columns[name] = Column(
                        name, c.getString(typeIndex), c.getInt(notNullIndex) != 0, c.getInt(pkIndex),
                        if (c.isNull(defaultIndex)) null else c.getString(defaultIndex), CREATED_FROM_DATABASE,
                    )
                }
                columns
            }

        private fun readForeignKeys(database: SupportSQLiteDatabase, tableName: String): Set<ForeignKey> =
            database.query("PRAGMA foreign_key_list(`$tableName`)").use { c ->
                data class Row(val id: Int, val seq: Int, val table: String, val from: String, val to: String, val onDelete: String, val onUpdate: String)
                val rows = buildList {
                    while (c.moveToNext()) add(Row(
                        c.getInt(c.getColumnIndex("id")), c.getInt(c.getColumnIndex("seq")),
                        c.getString(c.getColumnIndex("table")), c.getString(c.getColumnIndex("from")),
                        c.getString(c.getColumnIndex("to")), c.getString(c.getColumnIndex("on_delete")),
                        c.getString(c.getColumnIndex("on_update")),
                    ))
                }
                rows.groupBy { it.id }.values.map { group ->
                    val sorted = group.sortedBy { it.seq }
                    ForeignKey(sorted[0].table, sorted[0].onDelete, sorted[0].onUpdate, sorted.map { it.from }, sorted.map { it.to })
                }.toSet()
            }

        private fun readIndices(database: SupportSQLiteDatabase, tableName: String): Set<Index> {
            val list = database.query("PRAGMA index_list(`$tableName`)").use { c ->
                buildList {
                    while (c.moveToNext()) {
                        // Only indices made by CREATE INDEX ("c"); key indices come with the table.
                        if (c.getString(c.getColumnIndex("origin")) != "c") continue
                        add(c.getString(c.getColumnIndex("name")) to (c.getInt(c.getColumnIndex("unique")) == 1))
                    }
                }
            }
            return list.map { (name, unique) ->
                val columns = database.query("PRAGMA index_xinfo(`$name`)").use { c ->
                    buildList {
                        while (c.moveToNext()) {
                            if (c.getInt(c.getColumnIndex("cid")) >= 0) add(c.getInt(c.getColumnIndex("seqno")) to c.getString(c.getColumnIndex("name")))
                        }
                    }.sortedBy { it.first }.map { it.second }
                }
                Index(name, unique, columns)
            }.toSet()
        }
    }
}
