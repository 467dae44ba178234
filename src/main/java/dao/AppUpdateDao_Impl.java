/*
 * Implements the app-update DAO over SQL. An insertion adapter writes a row with its values turned
 * into a string, and the query rebuilds the model from the first matching row.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.kian.kiandigital.data.model.update.AppUpdateModel;
import digital.kian.kiandigital.data.model.update.converter.UpdateItemsConverter;
import java.util.Collections;
import java.util.List;

/** Hand-written in the shape Room 2.4's compiler generates. */
public final class AppUpdateDao_Impl implements AppUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppUpdateModel> __insertionAdapterOfAppUpdateModel;

  /**
   * Converts the values list to and from its single text column, for both the insert and the
   * query.
   */
  private final UpdateItemsConverter __updateItemsConverter = new UpdateItemsConverter();

  public AppUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUpdateModel = new EntityInsertionAdapter<AppUpdateModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique key instead of failing, which
        // matches the REPLACE strategy.
        return "INSERT OR REPLACE INTO `app_update` (`values`,`version`,`user_closed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUpdateModel value) {
        // Binds in the INSERT's column order, starting at 1. The boolean is stored as 1 or 0.
        stmt.bindString(1, __updateItemsConverter.updateItemsToString(value.getValues()));
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getUserClosed() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final AppUpdateModel appUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Without setTransactionSuccessful before endTransaction, the insert is rolled back.
    try {
      __insertionAdapterOfAppUpdateModel.insert(appUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppUpdateModel getAppUpdate(final long version) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_update WHERE version = ?", 1);
    _statement.bindLong(1, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match returns null. With several matches, only the first row is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are looked up by name, and the lookup throws if a column is missing. user_closed
      // reads as true for any nonzero value.
      return new AppUpdateModel(
          __updateItemsConverter.stringToUpdateItems(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "values"))),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "version")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "user_closed")) != 0);
    } finally {
      // Runs on every path, closing the cursor and returning the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
