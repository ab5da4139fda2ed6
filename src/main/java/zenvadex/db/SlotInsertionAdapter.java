/*
 * Binds a Slot's seven fields to an INSERT OR REPLACE into slot_table. InsertSlotCallable uses it
 * through SlotDaoImpl's insertSlotAdapter field.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

class SlotInsertionAdapter extends EntityInsertionAdapter<Slot> {
  final SlotDaoImpl dao;

  public SlotInsertionAdapter(SlotDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Slot slot) {
    // Indexes 1 to 7 follow the column list in createQuery. profileGuid and slotId are bound
    // without a null check.
    statement.bindString(1, slot.profileGuid);
    statement.bindString(2, slot.slotId);
    String str = slot.content;
    // Optional fields are bound as SQL NULL when null, so the column stores NULL rather than text.
    if (str == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, str);
    }
    // state is an int widened to long, which is the only integer binding the statement offers.
    statement.bindLong(4, slot.state);
    str = slot.lastSnapshotId;
    if (str == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, str);
    }
    str = slot.requestUuid;
    if (str == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, str);
    }
    str = slot.remoteTimestamp;
    if (str == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, str);
    }
  }

  @NonNull
  @Override
  public String createQuery() {
    // With OR REPLACE, an existing row that conflicts on a primary key or unique constraint is
    // removed and this row written in its place, instead of the insert failing.
    return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
  }
}
