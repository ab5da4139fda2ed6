/*
 * Reads at most one slot_table row from a prepared query and turns it into a Slot, with null
 * standing for an empty result. It works like SingleSlotQuery and takes ownership of the query it
 * is given.
 */
package zenvadex.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

import java.util.concurrent.Callable;

class SingleSlotQuery2 implements Callable<Slot> {
  final SlotDaoImpl dao;
  final RoomSQLiteQuery query;

  public SingleSlotQuery2(SlotDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Nullable
  @Override
  public Slot call() {
    // The query runs with no cancellation signal, using whatever arguments the DAO bound before
    // building this callable.
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Each column is located by name, so the reads below do not depend on the table's column
      // order.
      final int _cursorIndexOfProfileGuid = CursorUtil.e(_cursor, "profile_guid");
      final int _cursorIndexOfSlotId = CursorUtil.e(_cursor, "slot_id");
      final int _cursorIndexOfContent = CursorUtil.e(_cursor, "content");
      final int _cursorIndexOfState = CursorUtil.e(_cursor, "state");
      final int _cursorIndexOfLastSnapshotId = CursorUtil.e(_cursor, "last_snapshot_id");
      final int _cursorIndexOfRequestUuid = CursorUtil.e(_cursor, "request_uuid");
      final int _cursorIndexOfRemoteTimestamp = CursorUtil.e(_cursor, "remote_timestamp");
      final Slot _result;
      // With no matching row this skips the mapping and yields null. With several rows, only the
      // first one is turned into a Slot.
      if(_cursor.moveToFirst()) {
        final String _tmpProfieGuid;
        _tmpProfieGuid = _cursor.getString(_cursorIndexOfProfileGuid);
        final String _tmpSlotId;
        _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
        final String _tmpContent;
        // content may be NULL in the table, so it is tested first, and a NULL value maps to a null
        // field.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpState;
        // state is read as a plain int with no null check.
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpLastSnapshotId;
        if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
          _tmpLastSnapshotId = null;
        } else {
          _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
        }
        final String _tmpRequestUuid;
        // request_uuid and remote_timestamp are optional, so a NULL in either maps to null in the
        // Slot.
        if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
          _tmpRequestUuid = null;
        } else {
          _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
        }
        final String _tmpRemoteTimestamp;
        if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
          _tmpRemoteTimestamp = null;
        } else {
          _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
        }
        // Slot's constructor takes the seven values in table column order; swapping two String
        // arguments would compile but put the data in the wrong fields.
        _result = new Slot(_tmpProfieGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then releases the query. This runs whether mapping
      // succeeds or throws.
      _cursor.close();
      query.release();
    }
  }
}
