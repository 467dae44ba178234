/*
 * Implements EnvironmentDao for the environment_model table. It writes rows through an INSERT OR
 * REPLACE adapter, clears the table with a shared prepared DELETE, and reads the first row by
 * column name. replace runs deleteAll and then insert inside one outer transaction.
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
import digital.kian.kiandigital.data.model.environments.EnvironmentModel;
import java.util.Collections;
import java.util.List;

/** Hand-written in the shape Room 2.4's compiler generates. */
public final class EnvironmentDao_Impl implements EnvironmentDao {
  private final RoomDatabase __db;

  /**
   * Binds the eight columns in the order of its INSERT statement.
   */
  private final EntityInsertionAdapter<EnvironmentModel> __insertionAdapterOfEnvironmentModel;

  /**
   * Compiled once and reused: each use must acquire the statement and then release it, which
   * deleteAll does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnvironmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvironmentModel = new EntityInsertionAdapter<EnvironmentModel>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column order, and bind positions 1 to 8 must match
        // it.
        return "INSERT OR REPLACE INTO `environment_model` (`base_url`,`id`,`title`,`client_id`,`client_secret`,`authorize_uri`,`token_uri`,`neshan_base_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentModel value) {
        // Every string column is bound with bindString, which has no null branch, so each of these
        // getters must return a non-null string for insert to succeed.
        stmt.bindString(1, value.getBaseUrl());
        stmt.bindLong(2, value.getId());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getClientId());
        stmt.bindString(5, value.getClientSecret());
        stmt.bindString(6, value.getAuthorizeUri());
        stmt.bindString(7, value.getTokenUri());
        stmt.bindString(8, value.getNeshanBaseUrl());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM environment_model";
      }
    };
  }

  @Override
  public EnvironmentModel getCurrent() {
    // LIMIT 1 without ORDER BY: if the table ever held several rows, the query itself does not fix
    // which one comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM environment_model LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // SELECT * leaves column order to the table, so each index is looked up by name;
      // getColumnIndexOrThrow throws if a column is missing. The last argument is the constant
      // false and is not read from the table.
      return new EnvironmentModel(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "base_url")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "client_id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "client_secret")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "authorize_uri")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token_uri")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "neshan_base_url")),
          false);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final EnvironmentModel environment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnvironmentModel.insert(environment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends.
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
   * deleteAll and insert each open their own transaction nested inside this one. If either throws,
   * the outer transaction ends without success and both the delete and the insert roll back, so
   * the old rows stay. Only when both succeed does the table hold just the given environment.
   */
  @Override
  public void replace(final EnvironmentModel environment) {
    __db.beginTransaction();
    try {
      deleteAll();
      insert(environment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
