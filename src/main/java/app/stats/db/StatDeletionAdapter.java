/*
 * Supplies Room with the statement that deletes one stat row, matched by its unique key, and binds
 * that key from the Stat being deleted.
 */
package app.stats.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;

class StatDeletionAdapter extends EntityDeletionOrUpdateAdapter<Stat> {
    final StatsDao dao;

    public StatDeletionAdapter(StatsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `stats_table` WHERE `unique_key` = ?";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Stat stat) {
        // Only the key fills the single placeholder, so a Stat's other values play no part in
        // which row is removed. SQLite bind indices are one-based.
        statement.bindString(1, stat.uniqueKey);
    }
}
