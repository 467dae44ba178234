/*
 * Implements ConfigDao on top of Room's RoomDatabase for three tables: config_model,
 * onboarding_cities and config_inline_message. Writes go through one insertion adapter per table,
 * which turns list and object fields into strings with three converters and binds them to an
 * INSERT OR REPLACE statement. Reads either take MAX(version) through queryLong or fetch the row
 * with the highest version. Each write runs in its own transaction. Each read acquires a pooled
 * query and closes its cursor and releases the query in finally.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.kian.kiandigital.data.model.config.ConfigBank;
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage;
import digital.kian.kiandigital.data.model.config.ConfigItems;
import digital.kian.kiandigital.data.model.config.InlineMessageItems;
import digital.kian.kiandigital.data.model.config.ConfigModel;
import digital.kian.kiandigital.data.model.config.OnBoardingCities;
import digital.kian.kiandigital.data.model.config.converter.ConfigCitiesConverter;
import digital.kian.kiandigital.data.model.config.converter.ConfigInlineMessageConverter;
import digital.kian.kiandigital.data.model.config.converter.ConfigTypeConverter;
import java.util.Collections;
import java.util.List;

/** Hand-written in the shape Room 2.4's compiler generates. */
public final class ConfigDao_Impl implements ConfigDao {
  /**
   * Shared by the three adapters and every query below; each public call asserts first that it is
   * not inside a Room suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; each insert call compiles or reuses the adapter's statement and
   * then calls bind for the given entity.
   */
  private final EntityInsertionAdapter<ConfigModel> __insertionAdapterOfConfigModel;

  private final EntityInsertionAdapter<OnBoardingCities> __insertionAdapterOfOnBoardingCities;

  /**
   * Field initializers run before the constructor body, so the converters exist before any
   * adapter's bind can use them; the same instances also decode rows on read.
   */
  private final ConfigTypeConverter __configTypeConverter = new ConfigTypeConverter();

  private final ConfigCitiesConverter __configCitiesConverter = new ConfigCitiesConverter();

  private final ConfigInlineMessageConverter __configInlineMessageConverter = new ConfigInlineMessageConverter();

  private final EntityInsertionAdapter<ConfigInlineMessage> __insertionAdapterOfConfigInlineMessage;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigModel = new EntityInsertionAdapter<ConfigModel>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders match, by position, the twelve columns listed; bind must fill
        // indexes 1 to 12 in this same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `config_model` (`version`,`disabledFeatures`,`banks`,`activationUrl`,`authorizeUri`,`tokenUri`,`changePasswordUrl`,`neshanLogoutUrl`,`accountLogUrl`,`postalCodeRegex`,`newStagingDescriptionForHome`,`stagingDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigModel value) {
        // The version sits on the ConfigModel itself, while every other column comes from its
        // ConfigItems values.
        final ConfigItems values = value.getValues();
        stmt.bindLong(1, value.getVersion());
        // A null disabledFeatures list is stored as SQL NULL and never reaches the converter;
        // column 12 does the same for stagingDescription.
        bindNullable(stmt, 2, values.getDisabledFeatures() == null ? null : __configTypeConverter.disabledFeaturesToString(values.getDisabledFeatures()));
        // The banks column has no null branch: the converter's string goes straight to bindString,
        // unlike columns 2 and 12.
        stmt.bindString(3, __configTypeConverter.bankListToString(values.getBanks()));
        bindNullable(stmt, 4, values.getActivationUrl());
        bindNullable(stmt, 5, values.getAuthorizeUri());
        bindNullable(stmt, 6, values.getTokenUri());
        bindNullable(stmt, 7, values.getChangePasswordUrl());
        bindNullable(stmt, 8, values.getNeshanLogoutUrl());
        bindNullable(stmt, 9, values.getAccountLogUrl());
        bindNullable(stmt, 10, values.getPostalCodeRegex());
        bindNullable(stmt, 11, values.getNewStagingDescriptionForHome());
        bindNullable(stmt, 12, values.getStagingDescription() == null ? null : __configTypeConverter.stagingDescriptionListToString(values.getStagingDescription()));
      }
    };
    this.__insertionAdapterOfOnBoardingCities = new EntityInsertionAdapter<OnBoardingCities>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes with the new one on a unique key, then
        // writes the new row.
        return "INSERT OR REPLACE INTO `onboarding_cities` (`version`,`cities`,`provinces`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnBoardingCities value) {
        stmt.bindLong(1, value.getVersion());
        // Cities and provinces each go through their own method of the cities converter and are
        // bound with bindString, with no null branch.
        stmt.bindString(2, __configCitiesConverter.cityListToString(value.getValues().getCities()));
        stmt.bindString(3, __configCitiesConverter.provinceListToString(value.getValues().getProvinces()));
      }
    };
    this.__insertionAdapterOfConfigInlineMessage = new EntityInsertionAdapter<ConfigInlineMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `config_inline_message` (`version`,`activeFunds`,`generalFunds`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigInlineMessage value) {
        stmt.bindLong(1, value.getVersion());
        // The active and general fund lists share one converter method and are read back in
        // getInlineMessage with its inverse.
        stmt.bindString(2, __configInlineMessageConverter.inlineMessageFundListToString(value.getValues().getActiveFunds()));
        stmt.bindString(3, __configInlineMessageConverter.inlineMessageFundListToString(value.getValues().getGeneralFunds()));
      }
    };
  }

  /**
   * bindString does not accept null, so a null value is sent through bindNull and the column ends
   * up as SQL NULL.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * setTransactionSuccessful runs only after the insert returns. If the insert throws,
   * endTransaction in finally rolls the write back.
   */
  @Override
  public void insertConfig(final ConfigModel config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigModel.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getConfigVersion() {
    // MAX over an empty table still yields one row holding NULL, which queryLong turns into null.
    // For example, with versions 5 and 9 stored, it returns 9.
    return queryLong("SELECT MAX(version) FROM config_model");
  }

  @Override
  public void insertOnBoardingCities(final OnBoardingCities cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnBoardingCities.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getOnBoardingCitiesVersion() {
    return queryLong("SELECT MAX(version) FROM onboarding_cities");
  }

  @Override
  public List<ConfigBank> getConfigBanks() {
    // Sorting by version descending with LIMIT 1 picks the newest config; the query has no bind
    // arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT banks FROM config_model ORDER BY version DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With an empty table, moveToFirst fails and the converter receives null; what comes back
      // then is up to stringToBankList.
      return __configTypeConverter.stringToBankList(_cursor.moveToFirst() ? _cursor.getString(0) : null);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertInlineMessage(final ConfigInlineMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigInlineMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigInlineMessage getInlineMessage() {
    // The columns are named explicitly, so indexes 0, 1 and 2 can be read directly below without
    // looking them up by name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT version, activeFunds, generalFunds FROM config_inline_message ORDER BY version DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null instead of a ConfigInlineMessage.
      if (!_cursor.moveToFirst()) return null;
      // The constructor takes the items first and the version last, so getLong(0) is the final
      // argument.
      return new ConfigInlineMessage(new InlineMessageItems(
          __configInlineMessageConverter.stringToInlineMessageFundList(_cursor.getString(1)),
          __configInlineMessageConverter.stringToInlineMessageFundList(_cursor.getString(2))), _cursor.getLong(0));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getInlineMessageVersion() {
    return queryLong("SELECT MAX(version) FROM config_inline_message");
  }

  /**
   * Serves all three version getters. It returns null both when there is no row and when the
   * single value is SQL NULL; otherwise it returns the first column as a Long.
   */
  private Long queryLong(String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters for Room to supply; the three converters used here are constructed by
   * this class itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
