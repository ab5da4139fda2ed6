/*
 * Runs a prepared Room query and turns every result row into a LeaderboardPreviousOccurrenceField,
 * then closes the cursor and releases the query. The query must select four columns in a fixed
 * order, because they are read by position rather than by name.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LeaderboardPreviousOccurrenceQuery implements Callable<List<LeaderboardPreviousOccurrenceField>> {
    public LeaderboardPreviousOccurrenceQuery(RequestDaoImpl dao, RoomSQLiteQuery query) { this.dao = dao; this.query = query; }

    @Override @NonNull public List<LeaderboardPreviousOccurrenceField> call() {
       final var cursor = DBUtil.query(this.dao.database, this.query, false, null);
       try {
          // Sized to the row count up front; an empty result gives an empty list, never null.
          final var list = new ArrayList<LeaderboardPreviousOccurrenceField>(cursor.getCount());
          while (cursor.moveToNext()) {
             final String profileGuid = cursor.getString(0);
             final String kind = cursor.getString(1);
             final String payload = cursor.getString(2);
             final int
                type = cursor.getInt(3);
             // The int from column 3 is passed second, ahead of the strings from columns 1 and 2,
             // so this call does not follow the column order.
             list.add(new LeaderboardPreviousOccurrenceField(profileGuid, type, kind, payload));
          }
          return list;
       } finally {
          cursor.close();
          this.query.release();
       }
    }

    final RequestDaoImpl dao;
    final RoomSQLiteQuery query;
}
