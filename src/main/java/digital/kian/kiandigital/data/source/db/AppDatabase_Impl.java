/*
 * Defines the concrete Room database behind AppDatabase: it builds the eleven app tables, checks
 * that an existing file still has the expected layout, and hands out one lazily built DAO per
 * type. createOpenHelper wires a RoomOpenHelper delegate into the SQLite helper factory, so table
 * creation, destructive resets, schema checks and open-time setup run when the helper first opens
 * the file. The DAO getters share this instance's monitor and cache each DAO in a volatile field.
 * clearAllTables and the invalidation tracker both work from the same list of eleven table names,
 * which must stay in step with the CREATE statements.
 */
package digital.kian.kiandigital.data.source.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AppUpdateDao;
import dao.AppUpdateDao_Impl;
import dao.ChargedPhoneDao;
import dao.ChargedPhoneDao_Impl;
import dao.CityDao;
import dao.CityDao_Impl;
import dao.ConfigDao;
import dao.ConfigDao_Impl;
import dao.EnvironmentDao;
import dao.EnvironmentDao_Impl;
import dao.ProfileDao;
import dao.ProfileDao_Impl;
import dao.ProvinceDao;
import dao.ProvinceDao_Impl;

/**
 * Implements the abstract DAO getters and lifecycle hooks of AppDatabase; the unchecked and
 * deprecation warnings it silences come from the raw library calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each cached DAO field starts null and is set at most once under the monitor of this instance;
  // volatile lets a thread that skips the lock still see a fully built DAO.
  private volatile ProvinceDao _provinceDao;

  private volatile AppUpdateDao _appUpdateDao;

  private volatile EnvironmentDao _environmentDao;

  private volatile ProfileDao _profileDao;

  private volatile ChargedPhoneDao _chargedPhoneDao;

  private volatile ConfigDao _configDao;

  // Returns the AppUpdateDao, building it on first use by double-checked locking, so concurrent
  // first calls still end up sharing one instance.
  @Override
  public AppUpdateDao getAccountDao() {
    // Fast path with no locking once the DAO exists, which is every call after the first.
    if (_appUpdateDao != null) {
      return _appUpdateDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO while this
        // one waited; without it two instances could be made and one lost.
        if(_appUpdateDao == null) {
          _appUpdateDao = new AppUpdateDao_Impl(this);
        }
        return _appUpdateDao;
      }
    }
  }

  // Returns the ProvinceDao by the same lazy, locked pattern; the DAO is handed this database when
  // it is built.
  @Override
  public ProvinceDao getTransactionDao() {
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      synchronized(this) {
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }

  // Returns the EnvironmentDao, built once on first request by the same double-checked locking.
  @Override
  public EnvironmentDao getCardDao() {
    if (_environmentDao != null) {
      return _environmentDao;
    } else {
      synchronized(this) {
        if(_environmentDao == null) {
          _environmentDao = new EnvironmentDao_Impl(this);
        }
        return _environmentDao;
      }
    }
  }

  // Returns the ProfileDao, created lazily and cached in a volatile field like the others.
  @Override
  public ProfileDao getSettingsDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Returns the ChargedPhoneDao, built at most once even when first requested from several
  // threads.
  @Override
  public ChargedPhoneDao getChargedPhoneDao() {
    if (_chargedPhoneDao != null) {
      return _chargedPhoneDao;
    } else {
      synchronized(this) {
        if(_chargedPhoneDao == null) {
          _chargedPhoneDao = new ChargedPhoneDao_Impl(this);
        }
        return _chargedPhoneDao;
      }
    }
  }

  // Returns the ConfigDao, cached after the first call by the same locked check.
  @Override
  public ConfigDao getConfigDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  // Builds the tracker that watches the listed tables for writes, so observers of a table can
  // learn when its rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has a shadow (FTS content) table to map back to its source.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view needs mapping to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eleven names must match the tables made in createAllTables; a table left out here
    // would change without any observer hearing of it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "province","city","charged_phones","config_model","app_update","environment_model","config_cities","config_sejam","config_inline_message","onboarding_cities","profile");
  }

  // RoomDatabase 2.4 declares clearAllTables abstract. Foreign keys are deferred so city rows and
  // their province rows can go in one transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // deleting every row can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the database's own beginTransaction, not the raw connection, lets Room's
      // invalidation handling see the whole wipe as one change.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Province comes before city; with foreign keys on, deleting provinces already cascades into
      // city, and the later city delete clears any rows left.
      for (String _table : new String[] {"province","city","charged_phones","config_model","app_update","environment_model","config_cities","config_sejam","config_inline_message","onboarding_cities","profile"}) {
        // Table names are wrapped in backticks so they are read as identifiers exactly as
        // declared.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Only a marked-successful transaction commits; if any DELETE throws, endTransaction rolls
      // everything back and no table is partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is never left open on the
      // connection.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions are copied into the main
      // database file; the returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when this call was nested in a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the SQLite helper that opens the file; the RoomOpenHelper callback decides at open time
  // whether to create, migrate, reset or just validate the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 22 is the schema version the delegate targets; a stored version lower than this triggers
    // migrations, or a destructive reset when none apply.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Called only for a brand new file; IF NOT EXISTS keeps a repeat call from failing on
        // tables already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A city row must point at an existing province; deleting a province deletes its cities,
        // while changing a province id is left unhandled by the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `province_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`province_id`) REFERENCES `province`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charged_phones` (`phone` TEXT NOT NULL, `operator_id` INTEGER NOT NULL, `operator_name` TEXT NOT NULL, `last_used` INTEGER NOT NULL, PRIMARY KEY(`phone`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_model` (`version` INTEGER NOT NULL, `disabledFeatures` TEXT, `banks` TEXT NOT NULL, `activationUrl` TEXT, `authorizeUri` TEXT, `tokenUri` TEXT, `changePasswordUrl` TEXT, `neshanLogoutUrl` TEXT, `accountLogUrl` TEXT, `postalCodeRegex` TEXT, `newStagingDescriptionForHome` TEXT, `stagingDescription` TEXT, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_update` (`values` TEXT NOT NULL, `version` INTEGER NOT NULL, `user_closed` INTEGER NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `environment_model` (`base_url` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `client_id` TEXT NOT NULL, `client_secret` TEXT NOT NULL, `authorize_uri` TEXT NOT NULL, `token_uri` TEXT NOT NULL, `neshan_base_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_cities` (`version` INTEGER NOT NULL, `cities` TEXT NOT NULL, `provinces` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_sejam` (`version` INTEGER NOT NULL, `jobTitles` TEXT NOT NULL, `transactionLevels` TEXT NOT NULL, `tradingKnowledgeLevel` TEXT NOT NULL, `tradingOrganizations` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_inline_message` (`version` INTEGER NOT NULL, `activeFunds` TEXT NOT NULL, `generalFunds` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_cities` (`version` INTEGER NOT NULL, `cities` TEXT NOT NULL, `provinces` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `nationalCode` TEXT, `firstName` TEXT, `lastName` TEXT, `primaryPhoneNumber` TEXT, `secondaryPhoneNumber` TEXT, `email` TEXT, `address` TEXT, `levantId` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds one row that records the schema identity of the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the identity hash passed to RoomOpenHelper below; on a later
        // open a different stored value means the file's schema does not match this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5067a8556b97268a50bbfbcf3acdf55')");
      }

      // Used when the stored schema cannot be migrated and destructive migration is allowed; all
      // eleven tables are dropped before createAllTables rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `province`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `charged_phones`");
        _db.execSQL("DROP TABLE IF EXISTS `config_model`");
        _db.execSQL("DROP TABLE IF EXISTS `app_update`");
        _db.execSQL("DROP TABLE IF EXISTS `environment_model`");
        _db.execSQL("DROP TABLE IF EXISTS `config_cities`");
        _db.execSQL("DROP TABLE IF EXISTS `config_sejam`");
        _db.execSQL("DROP TABLE IF EXISTS `config_inline_message`");
        _db.execSQL("DROP TABLE IF EXISTS `onboarding_cities`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        // Registered callbacks hear about the reset only after every drop has run, so they see the
        // emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are first created, letting registered callbacks seed or adjust the
      // new database.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration and validation, so each open connection
      // gets the settings below.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection as the database's live handle for later use by the base
        // class.
        mDatabase = _db;
        // SQLite leaves foreign-key checks off for each new connection; without this the
        // city-to-province rule and its cascading delete would not be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking state on this connection; it must come before user callbacks
        // so writes they make are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed after migrations, as no FTS sync triggers have to be put back.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before migrations and removes Room's full-text sync triggers so they cannot interfere
      // with altered tables; this schema creates no FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each entity's expected table layout with the one found on disk.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks tables one by one and returns on the first mismatch, so later tables are not
        // checked once one fails.
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and an origin flag; here id is not null and first in the key, while name gets
        // position 0 because it is not in the key.
        _columnsProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProvince.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(_db, "province");
        // TableInfo equality compares columns, foreign keys and indices; any difference, such as a
        // missing column or a changed null rule, fails validation.
        if (!_infoProvince.equals(_existingProvince)) {
          // The message names the table and entity and prints both the expected and the found
          // layout, so a failed migration shows exactly what differs.
          return new RoomOpenHelper.ValidationResult(false, "province(digital.kian.kiandigital.data.model.city.Province).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(3);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCity.put("province_id", new TableInfo.Column("province_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the delete action, the update action, then the local
        // and referenced columns; CASCADE and NO ACTION must match the CREATE statement for city
        // or validation fails.
        _foreignKeysCity.add(new TableInfo.ForeignKey("province", "CASCADE", "NO ACTION", Arrays.asList("province_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(digital.kian.kiandigital.data.model.city.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, TableInfo.Column> _columnsChargedPhones = new HashMap<String, TableInfo.Column>(4);
        // phone is the table's only key column, so it gets primary-key position 1 while the other
        // three columns get 0.
        _columnsChargedPhones.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, 1));
        _columnsChargedPhones.put("operator_id", new TableInfo.Column("operator_id", "INTEGER", true, 0, null, 1));
        _columnsChargedPhones.put("operator_name", new TableInfo.Column("operator_name", "TEXT", true, 0, null, 1));
        _columnsChargedPhones.put("last_used", new TableInfo.Column("last_used", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargedPhones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargedPhones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargedPhones = new TableInfo("charged_phones", _columnsChargedPhones, _foreignKeysChargedPhones, _indicesChargedPhones);
        final TableInfo _existingChargedPhones = TableInfo.read(_db, "charged_phones");
        if (!_infoChargedPhones.equals(_existingChargedPhones)) {
          return new RoomOpenHelper.ValidationResult(false, "charged_phones(digital.kian.kiandigital.data.model.topup.ChargedPhone).\n"
                  + " Expected:\n" + _infoChargedPhones + "\n"
                  + " Found:\n" + _existingChargedPhones);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigModel = new HashMap<String, TableInfo.Column>(12);
        _columnsConfigModel.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        // Columns declared without NOT NULL, as disabledFeatures is, take false here; a file where
        // this column became NOT NULL would no longer match.
        _columnsConfigModel.put("disabledFeatures", new TableInfo.Column("disabledFeatures", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("banks", new TableInfo.Column("banks", "TEXT", true, 0, null, 1));
        _columnsConfigModel.put("activationUrl", new TableInfo.Column("activationUrl", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("authorizeUri", new TableInfo.Column("authorizeUri", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("tokenUri", new TableInfo.Column("tokenUri", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("changePasswordUrl", new TableInfo.Column("changePasswordUrl", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("neshanLogoutUrl", new TableInfo.Column("neshanLogoutUrl", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("accountLogUrl", new TableInfo.Column("accountLogUrl", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("postalCodeRegex", new TableInfo.Column("postalCodeRegex", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("newStagingDescriptionForHome", new TableInfo.Column("newStagingDescriptionForHome", "TEXT", false, 0, null, 1));
        _columnsConfigModel.put("stagingDescription", new TableInfo.Column("stagingDescription", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigModel = new TableInfo("config_model", _columnsConfigModel, _foreignKeysConfigModel, _indicesConfigModel);
        final TableInfo _existingConfigModel = TableInfo.read(_db, "config_model");
        if (!_infoConfigModel.equals(_existingConfigModel)) {
          return new RoomOpenHelper.ValidationResult(false, "config_model(digital.kian.kiandigital.data.model.config.ConfigModel).\n"
                  + " Expected:\n" + _infoConfigModel + "\n"
                  + " Found:\n" + _existingConfigModel);
        }
        final HashMap<String, TableInfo.Column> _columnsAppUpdate = new HashMap<String, TableInfo.Column>(3);
        // The column name values is also an SQL keyword, which is why every statement above wraps
        // it in backticks.
        _columnsAppUpdate.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, 1));
        _columnsAppUpdate.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        _columnsAppUpdate.put("user_closed", new TableInfo.Column("user_closed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUpdate = new TableInfo("app_update", _columnsAppUpdate, _foreignKeysAppUpdate, _indicesAppUpdate);
        final TableInfo _existingAppUpdate = TableInfo.read(_db, "app_update");
        if (!_infoAppUpdate.equals(_existingAppUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "app_update(digital.kian.kiandigital.data.model.update.AppUpdateModel).\n"
                  + " Expected:\n" + _infoAppUpdate + "\n"
                  + " Found:\n" + _existingAppUpdate);
        }
        final HashMap<String, TableInfo.Column> _columnsEnvironmentModel = new HashMap<String, TableInfo.Column>(8);
        _columnsEnvironmentModel.put("base_url", new TableInfo.Column("base_url", "TEXT", true, 0, null, 1));
        _columnsEnvironmentModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnvironmentModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEnvironmentModel.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 0, null, 1));
        // These columns are all required: a row missing any of them would break the NOT NULL rules
        // the layout here expects.
        _columnsEnvironmentModel.put("client_secret", new TableInfo.Column("client_secret", "TEXT", true, 0, null, 1));
        _columnsEnvironmentModel.put("authorize_uri", new TableInfo.Column("authorize_uri", "TEXT", true, 0, null, 1));
        _columnsEnvironmentModel.put("token_uri", new TableInfo.Column("token_uri", "TEXT", true, 0, null, 1));
        _columnsEnvironmentModel.put("neshan_base_url", new TableInfo.Column("neshan_base_url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironmentModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvironmentModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironmentModel = new TableInfo("environment_model", _columnsEnvironmentModel, _foreignKeysEnvironmentModel, _indicesEnvironmentModel);
        final TableInfo _existingEnvironmentModel = TableInfo.read(_db, "environment_model");
        if (!_infoEnvironmentModel.equals(_existingEnvironmentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "environment_model(digital.kian.kiandigital.data.model.environments.EnvironmentModel).\n"
                  + " Expected:\n" + _infoEnvironmentModel + "\n"
                  + " Found:\n" + _existingEnvironmentModel);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigCities = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigCities.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        _columnsConfigCities.put("cities", new TableInfo.Column("cities", "TEXT", true, 0, null, 1));
        _columnsConfigCities.put("provinces", new TableInfo.Column("provinces", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigCities = new TableInfo("config_cities", _columnsConfigCities, _foreignKeysConfigCities, _indicesConfigCities);
        final TableInfo _existingConfigCities = TableInfo.read(_db, "config_cities");
        if (!_infoConfigCities.equals(_existingConfigCities)) {
          return new RoomOpenHelper.ValidationResult(false, "config_cities(digital.kian.kiandigital.data.model.config.ConfigCities).\n"
                  + " Expected:\n" + _infoConfigCities + "\n"
                  + " Found:\n" + _existingConfigCities);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigSejam = new HashMap<String, TableInfo.Column>(5);
        _columnsConfigSejam.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        _columnsConfigSejam.put("jobTitles", new TableInfo.Column("jobTitles", "TEXT", true, 0, null, 1));
        _columnsConfigSejam.put("transactionLevels", new TableInfo.Column("transactionLevels", "TEXT", true, 0, null, 1));
        _columnsConfigSejam.put("tradingKnowledgeLevel", new TableInfo.Column("tradingKnowledgeLevel", "TEXT", true, 0, null, 1));
        _columnsConfigSejam.put("tradingOrganizations", new TableInfo.Column("tradingOrganizations", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigSejam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigSejam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigSejam = new TableInfo("config_sejam", _columnsConfigSejam, _foreignKeysConfigSejam, _indicesConfigSejam);
        final TableInfo _existingConfigSejam = TableInfo.read(_db, "config_sejam");
        if (!_infoConfigSejam.equals(_existingConfigSejam)) {
          return new RoomOpenHelper.ValidationResult(false, "config_sejam(digital.kian.kiandigital.data.model.config.sejam.ConfigSejam).\n"
                  + " Expected:\n" + _infoConfigSejam + "\n"
                  + " Found:\n" + _existingConfigSejam);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigInlineMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigInlineMessage.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        _columnsConfigInlineMessage.put("activeFunds", new TableInfo.Column("activeFunds", "TEXT", true, 0, null, 1));
        _columnsConfigInlineMessage.put("generalFunds", new TableInfo.Column("generalFunds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigInlineMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigInlineMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigInlineMessage = new TableInfo("config_inline_message", _columnsConfigInlineMessage, _foreignKeysConfigInlineMessage, _indicesConfigInlineMessage);
        final TableInfo _existingConfigInlineMessage = TableInfo.read(_db, "config_inline_message");
        if (!_infoConfigInlineMessage.equals(_existingConfigInlineMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "config_inline_message(digital.kian.kiandigital.data.model.config.ConfigInlineMessage).\n"
                  + " Expected:\n" + _infoConfigInlineMessage + "\n"
                  + " Found:\n" + _existingConfigInlineMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsOnboardingCities = new HashMap<String, TableInfo.Column>(3);
        _columnsOnboardingCities.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        _columnsOnboardingCities.put("cities", new TableInfo.Column("cities", "TEXT", true, 0, null, 1));
        _columnsOnboardingCities.put("provinces", new TableInfo.Column("provinces", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingCities = new TableInfo("onboarding_cities", _columnsOnboardingCities, _foreignKeysOnboardingCities, _indicesOnboardingCities);
        final TableInfo _existingOnboardingCities = TableInfo.read(_db, "onboarding_cities");
        if (!_infoOnboardingCities.equals(_existingOnboardingCities)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_cities(digital.kian.kiandigital.data.model.config.OnBoardingCities).\n"
                  + " Expected:\n" + _infoOnboardingCities + "\n"
                  + " Found:\n" + _existingOnboardingCities);
        }
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(9);
        // Only id is required in profile; every other column is nullable, so a profile row may
        // hold nothing but its id.
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("nationalCode", new TableInfo.Column("nationalCode", "TEXT", false, 0, null, 1));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("primaryPhoneNumber", new TableInfo.Column("primaryPhoneNumber", "TEXT", false, 0, null, 1));
        _columnsProfile.put("secondaryPhoneNumber", new TableInfo.Column("secondaryPhoneNumber", "TEXT", false, 0, null, 1));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsProfile.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsProfile.put("levantId", new TableInfo.Column("levantId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(digital.kian.kiandigital.data.model.user.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Reached only when all eleven tables matched their expected layout, which lets the open
        // go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5067a8556b97268a50bbfbcf3acdf55", "aa01281bd97825ed3951d349a6220edd");
    // The file name comes from the builder's configuration; with a null name the helper opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, so a different SQLite
    // implementation can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared, so every version step must come from migrations supplied
  // to the builder or from a destructive reset.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set because no automatic migration needs a spec object from the caller.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO type to the converter classes its implementation needs; Room checks these
  // against the converters supplied to the builder when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation itself which converters it uses, so adding a
    // converter to a DAO needs no change here.
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChargedPhoneDao.class, ChargedPhoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProvinceDao.class, ProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppUpdateDao.class, AppUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvironmentDao.class, EnvironmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
