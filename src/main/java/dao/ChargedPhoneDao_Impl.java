/*
 * Reads recently charged phones whose number starts with a prefix, newest use first, up to a
 * limit, and maps each row to a ChargedPhone.
 */
package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import digital.kian.kiandigital.data.model.topup.ChargedPhone;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the shape Room 2.4's compiler generates. */
public final class ChargedPhoneDao_Impl implements ChargedPhoneDao {
  private final RoomDatabase __db;

  public ChargedPhoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ChargedPhone> lastCharged(String prefix, int limit) {
    // For example, prefix "0912" with limit 5 gives at most five phones beginning with 0912,
    // latest last_used first. A % or _ inside the prefix still acts as a LIKE wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM charged_phones WHERE phone LIKE ? || '%' ORDER BY last_used DESC LIMIT ?", 2);
    _statement.bindString(1, prefix);
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count up front. No rows give an empty list, never null.
      final List<ChargedPhone> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ChargedPhone(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "phone")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "operator_id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "operator_name")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_used"))));
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
