/*
 * Supplies Room with the insert statement for a stat row and binds every Stat field into it, so
 * the DAO can save stats through the inherited insert methods.
 */
package app.stats.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;

class StatInsertionAdapter extends EntityInsertionAdapter<Stat> {
    final StatsDao dao;

    public StatInsertionAdapter(StatsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    @NonNull
    public String createQuery() {
        // On a uniqueness conflict, OR REPLACE deletes the old row and writes the new one instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Stat stat) {
        // Bind positions follow the column order in the query above. Changing one without the
        // other would put values in the wrong columns, and SQLite would not notice where the types
        // are compatible.
        statement.bindString(1, stat.uniqueKey);
        statement.bindString(2, stat.profileGuid);
        statement.bindString(3, stat.name);
        statement.bindLong(4, stat.value);
        statement.bindLong(5, stat.timestamp);
        statement.bindLong(6, stat.retries);
        statement.bindLong(7, stat.firstSyncTimestamp);
    }
}
