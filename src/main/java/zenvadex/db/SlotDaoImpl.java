/*
 * Implements the slot_table data access for CloudSaveDatabase. It holds one insertion adapter and
 * four shared delete statements, all created in the constructor and reused by the Callable classes
 * in this package. getSlotByStates builds its SQL at run time because the number of states varies,
 * binds every argument, and hands a SlotByStatesQuery to CoroutinesRoom to run as a suspend call.
 */
package zenvadex.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase;
import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SlotDaoImpl implements SlotDao {

/**
 * Every adapter and statement is tied to the same database passed here. The callables read them
 * back through this DAO's public fields, so they must be built before any callable runs.
 */
public SlotDaoImpl(CloudSaveDatabase database) {
  this.database =  database;
  insertSlotAdapter = new SlotInsertionAdapter(this, database);
  deleteSlotStatement = new DeleteSlotStatement(this, database);
  deleteSlotByStateStatement = new DeleteSlotByStateStatement(this, database);
  deleteSlotByRequestStatement = new DeleteSlotByRequestStatement(this, database);
  deleteSlotNotInStateStatement = new DeleteSlotNotInStateStatement(this, database);
 }

/**
 * Returns the first slot for the profile and slot whose state is in the given list, or null. It is
 * a suspend function, so it returns through the continuation.
 */
public final Object getSlotByStates(String profileGuid, String slotId, List<Integer> states,
                                    Continuation<? super Slot> continuation) {
  final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
  _stringBuilder.append("SELECT * FROM slot_table WHERE profile_guid = ");
  _stringBuilder.append("?");
  _stringBuilder.append(" AND slot_id = ");
  _stringBuilder.append("?");
  _stringBuilder.append(" AND state IN (");
  // Example: states [1, 3] produce "... AND state IN (?,?) LIMIT 1" with 4 arguments in total. An
  // empty list produces "IN ()", which SQLite treats as false, so the result is null.
  final int _inputSize = states.size();
  // one placeholder per requested state
  StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
  _stringBuilder.append(") LIMIT 1");
  // The argument count is 2 fixed placeholders plus one per state and must equal the number of ?
  // marks in the SQL.
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 2 + _inputSize);
  _statement.bindString(1, profileGuid);
  _statement.bindString(2, slotId);
  int _argIndex = 3;
  // States are bound from index 3 upward in list order. Each Integer is unboxed, so a null element
  // throws here.
  for (int _item : states) {
    _statement.bindLong(_argIndex, _item);
    _argIndex++;
  }
  // The signal lets cancelling the coroutine abort the running query. The false argument means the
  // query does not run in a transaction.
  final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
  return CoroutinesRoom.execute(database, false, _cancellationSignal, new SlotByStatesQuery(this, _statement), continuation);
}

/**
 * These fields are shared by all callables built by this DAO.
 */
public final RoomDatabase database;
public final EntityInsertionAdapter<Slot> insertSlotAdapter;
public final SharedSQLiteStatement deleteSlotStatement;
public final SharedSQLiteStatement deleteSlotByStateStatement;
public final SharedSQLiteStatement deleteSlotByRequestStatement;
public final SharedSQLiteStatement deleteSlotNotInStateStatement;
}
