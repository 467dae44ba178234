/*
 * Implements ProfileDao for the profile table. An INSERT OR REPLACE adapter binds the id as a long
 * and the other eight columns as nullable strings. getProfile reads the first row by column name
 * and maps SQL NULL back to null. deleteAll runs a shared prepared DELETE in a transaction, and
 * clear simply calls deleteAll.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.kian.kiandigital.data.model.user.Profile;
import java.util.Collections;
import java.util.List;

/** Hand-written in the shape Room 2.4's compiler generates. */
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow this column order; bind fills positions 1 to 9 to match.
        return "INSERT OR REPLACE INTO `profile` (`id`,`nationalCode`,`firstName`,`lastName`,`primaryPhoneNumber`,`secondaryPhoneNumber`,`email`,`address`,`levantId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Only the id is bound without a null branch; the remaining eight go through bindNullable.
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getNationalCode());
        bindNullable(stmt, 3, value.getFirstName());
        bindNullable(stmt, 4, value.getLastName());
        bindNullable(stmt, 5, value.getPrimaryPhoneNumber());
        bindNullable(stmt, 6, value.getSecondaryPhoneNumber());
        bindNullable(stmt, 7, value.getEmail());
        bindNullable(stmt, 8, value.getAddress());
        bindNullable(stmt, 9, value.getLevantId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM profile";
      }
    };
  }

  /**
   * Null becomes SQL NULL through bindNull, because bindString does not take null.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Profile getProfile() {
    // LIMIT 1 with no ORDER BY takes whichever row the table yields first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row means no profile, and null is returned.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The id is read with getInt; every other field goes through readNullable, which throws if
      // its column is absent.
      return new Profile(
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          readNullable(_cursor, "nationalCode"),
          readNullable(_cursor, "firstName"),
          readNullable(_cursor, "lastName"),
          readNullable(_cursor, "primaryPhoneNumber"),
          readNullable(_cursor, "secondaryPhoneNumber"),
          readNullable(_cursor, "email"),
          readNullable(_cursor, "address"),
          readNullable(_cursor, "levantId"));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the column index by name, throwing if the column is missing, and returns null for SQL
   * NULL instead of reading a string.
   */
  private static String readNullable(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction and released after it ends, even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Has the same effect as deleteAll, since it delegates to it.
   */
  @Override
  public void clear() {
    deleteAll();
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column is a primitive or a string.
    return Collections.emptyList();
  }
}
