/*
 * Wraps one reusable Room statement that updates a stat row's retry count and first sync
 * timestamp, finding the row by its unique key.
 */
package app.stats.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class StatUpdateStatement extends SharedSQLiteStatement {
    /**
     * Keeps the owning DAO and hands the database to SharedSQLiteStatement, which lets the same
     * compiled statement be reused across calls.
     */
    public StatUpdateStatement(StatsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public static char[] keyTable;

    /**
     * Decodes a string by XOR-ing each char with a lazily built key table.
     */
    public static String decryptString(final String encryptedString) {
        if(keyTable == null) {
            keyTable = new char[32767];
            var seed = 3;
            for(var i = 0; i < 32767; i++) {
                seed = (seed + (seed ^ i) + 25) % 63;
                keyTable[i] = (char)(seed);
            }
        }
        char[] out = new char[encryptedString.length()];
        char[] chars = encryptedString.toCharArray();
        for(int i = 0; i < encryptedString.length(); i++) {
            out[i] += ((char)(chars[i] ^ keyTable[i]));
        }
        return new String(out);
    }

    @Override
    @NonNull
    public String createQuery() {
        // A SharedSQLiteStatement has no bind step of its own. Whoever acquires it must fill the
        // three placeholders in order (retries, first_sync_timestamp, then unique_key) and release
        // it afterwards.
        return "UPDATE stats_table SET retries = ?, first_sync_timestamp = ? WHERE unique_key = ?";
    }

    final StatsDao dao;
}
