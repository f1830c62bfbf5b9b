/*
 * Defines the SQLite schema behind mmmDatabase and hands out its data access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * eighteen tables, and hands the result to the factory in the database configuration. The same
 * eighteen table names appear again in dropAllTables, onValidateSchema, the invalidation tracker
 * and clearAllTables, so a schema change has to touch every one of these lists, and the identity
 * hash, together. onOpen stores the open connection in the inherited mDatabase and turns foreign
 * key enforcement on for it. Each DAO getter builds its implementation on first call, passes this
 * database to it and returns the same instance afterwards.
 */
package com.quaranix.airx3proconfig.data.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quaranix.airx3proconfig.data.dao.AccessRightTypeDao;
import com.quaranix.airx3proconfig.data.dao.AccessRightTypeDao_Impl;
import com.quaranix.airx3proconfig.data.dao.AccessRoleTypeDao;
import com.quaranix.airx3proconfig.data.dao.AccessRoleTypeDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ComponentAccessDao;
import com.quaranix.airx3proconfig.data.dao.ComponentAccessDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ComponentDao;
import com.quaranix.airx3proconfig.data.dao.ComponentDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ConditionSatisfiedBehaviorTypeDao;
import com.quaranix.airx3proconfig.data.dao.ConditionSatisfiedBehaviorTypeDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ConfigurationDao;
import com.quaranix.airx3proconfig.data.dao.ConfigurationDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ControlTypeDao;
import com.quaranix.airx3proconfig.data.dao.ControlTypeDao_Impl;
import com.quaranix.airx3proconfig.data.dao.DemoDeviceDao;
import com.quaranix.airx3proconfig.data.dao.DemoDeviceDao_Impl;
import com.quaranix.airx3proconfig.data.dao.HelpContentDao;
import com.quaranix.airx3proconfig.data.dao.HelpContentDao_Impl;
import com.quaranix.airx3proconfig.data.dao.HelpScreenContentDao;
import com.quaranix.airx3proconfig.data.dao.HelpScreenContentDao_Impl;
import com.quaranix.airx3proconfig.data.dao.LanguageDao;
import com.quaranix.airx3proconfig.data.dao.LanguageDao_Impl;
import com.quaranix.airx3proconfig.data.dao.LogHistoryDao;
import com.quaranix.airx3proconfig.data.dao.LogHistoryDao_Impl;
import com.quaranix.airx3proconfig.data.dao.LogTypeDao;
import com.quaranix.airx3proconfig.data.dao.LogTypeDao_Impl;
import com.quaranix.airx3proconfig.data.dao.OptionDao;
import com.quaranix.airx3proconfig.data.dao.OptionDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ProductAccessDao;
import com.quaranix.airx3proconfig.data.dao.ProductAccessDao_Impl;
import com.quaranix.airx3proconfig.data.dao.ProductDao;
import com.quaranix.airx3proconfig.data.dao.ProductDao_Impl;
import com.quaranix.airx3proconfig.data.dao.SettingAccessDao;
import com.quaranix.airx3proconfig.data.dao.SettingAccessDao_Impl;
import com.quaranix.airx3proconfig.data.dao.SettingDao;
import com.quaranix.airx3proconfig.data.dao.SettingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete mmmDatabase that supplies what RoomDatabase asks of it: the open helper, the
 * invalidation tracker, a full table wipe, the converter map and the auto migration lists, plus
 * one lazily built DAO per abstract getter. Its own mutable state is limited to the DAO fields
 * below; the connection lives in the inherited mDatabase, which onOpen sets.
 */
public final class mmmDatabase_Impl extends mmmDatabase {
  /**
   * Each DAO field starts null and is written only inside its getter, under synchronized(this) and
   * only while still null. Being volatile, the filled reference is visible to threads that take
   * the unlocked fast path, so they never see a partly built object.
   */
  private volatile LogTypeDao _logTypeDao;

  private volatile AccessRoleTypeDao _accessRoleTypeDao;

  private volatile AccessRightTypeDao _accessRightTypeDao;

  private volatile ConditionSatisfiedBehaviorTypeDao _conditionSatisfiedBehaviorTypeDao;

  /**
   * This field holds a ControlTypeDao but is handed out by layoutTypeDao, the getter name that
   * mmmDatabase declares; the field name follows the type, not the getter.
   */
  private volatile ControlTypeDao _controlTypeDao;

  private volatile LogHistoryDao _logHistoryDao;

  private volatile ProductDao _productDao;

  private volatile ComponentDao _componentDao;

  private volatile SettingDao _settingDao;

  private volatile OptionDao _optionDao;

  private volatile ProductAccessDao _productAccessDao;

  private volatile ComponentAccessDao _componentAccessDao;

  private volatile SettingAccessDao _settingAccessDao;

  private volatile ConfigurationDao _configurationDao;

  private volatile DemoDeviceDao _demoDeviceDao;

  private volatile LanguageDao _languageDao;

  private volatile HelpScreenContentDao _helpScreenContentDao;

  private volatile HelpContentDao _helpContentDao;

  /**
   * Called by RoomDatabase while it initialises from the configuration. It builds the callback
   * that decides, on each open, whether to create, migrate or validate, then asks the configured
   * factory for a helper using the configuration's context and name. clearAllTables later reaches
   * the writable database through this same helper via getOpenHelper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives schema version 5 and two hash strings at the end of this delegate.
    // The first is the same text that createAllTables writes into room_master_table, and
    // RoomOpenHelper compares the stored value with it when an existing file is opened, so editing
    // the table statements without updating both copies together leaves them out of step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a brand-new file, and again after dropAllTables when a destructive fallback
      // rebuilds the schema. IF NOT EXISTS on every statement means a repeated run leaves existing
      // tables and rows untouched. The text here must agree with onValidateSchema: each column's
      // declared type, NOT NULL flag and primary key position, and each foreign key and index
      // written here, is what TableInfo.read later finds and compares.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // typeId has no NOT NULL, so as an INTEGER PRIMARY KEY it is an alias of the rowid and an
        // inserted null gets the next rowid. onValidateSchema accordingly expects notNull false
        // for it, unlike the key of every other two-column type table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogTypeModel` (`typeId` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        // The role key is TEXT, and the accessRoleModelTypeId columns in the three access tables
        // that reference it are declared TEXT as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessRoleTypeModel` (`typeId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessRightTypeModel` (`typeId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConditionSatisfiedBehaviorTypeModel` (`typeId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ControlTypeModel` (`typeId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        // AUTOINCREMENT makes SQLite give each new row an id above the largest ever used in this
        // table, tracked in sqlite_sequence, so ids of deleted log entries are never handed out
        // again. logDateTime is kept as a plain INTEGER, as SQLite has no separate date type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogHistoryModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logTypeId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `body` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `byUserName` TEXT NOT NULL, `logInfoJson` TEXT NOT NULL, `logDateTime` INTEGER NOT NULL)");
        // Products are keyed by a caller-supplied jsonId rather than a generated id, so a plain
        // insert of a jsonId that already exists fails with a constraint error. error, the four
        // image URLs and handshakeSteps may be null; every other column rejects null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductModel` (`jsonId` INTEGER NOT NULL, `label` TEXT NOT NULL, `maximumSimultaneousDownloads` INTEGER NOT NULL, `error` TEXT, `imageUrl` TEXT, `fleetImageUrl` TEXT, `monoColorImageUrl` TEXT, `monoColorFleetImageUrl` TEXT, `handshakeCharacteristicUUID` TEXT NOT NULL, `shutdownCharacteristicUUID` TEXT NOT NULL, `handshakeServiceUUID` TEXT NOT NULL, `commissionDeviceCharacteristicUUID` TEXT NOT NULL, `deviceNameFilter` TEXT NOT NULL, `handshakeSteps` TEXT, `languageURL` TEXT NOT NULL, `languageURLSuffix` TEXT NOT NULL, PRIMARY KEY(`jsonId`))");
        // Each component points at its product through productModelJsonId. With foreign keys
        // switched on in onOpen and ON DELETE NO ACTION, deleting product 3 while component 10
        // still has productModelJsonId 3 fails when the statement ends, and inserting a component
        // whose product row does not exist fails the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComponentModel` (`jsonId` INTEGER NOT NULL, `productModelJsonId` INTEGER NOT NULL, `labelStringIndex` TEXT NOT NULL, `error` TEXT, `unselectedImageUrl` TEXT NOT NULL, `selectedImageUrl` TEXT NOT NULL, `isRemovableOption` INTEGER NOT NULL, `isIncluded` INTEGER NOT NULL, PRIMARY KEY(`jsonId`), FOREIGN KEY(`productModelJsonId`) REFERENCES `ProductModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexing the child column lets SQLite find a product's components without scanning the
        // table, both for lookups and for the foreign key check run when a product row is deleted
        // or its key changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ComponentModel_productModelJsonId` ON `ComponentModel` (`productModelJsonId`)");
        // SettingModel has two parents, a control type and a component, and both must exist for an
        // insert to pass the foreign key checks. imageUrl and the run from isBitField through
        // conditions are nullable; saveRestoreValue and every earlier column reject null. Flags
        // such as showOnDevice are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingModel` (`jsonId` INTEGER NOT NULL, `componentModelJsonId` INTEGER NOT NULL, `labelStringIndex` TEXT NOT NULL, `isIdentityField` INTEGER NOT NULL, `isFactoryResetField` INTEGER NOT NULL, `controlModelTypeId` INTEGER NOT NULL, `imageUrl` TEXT, `showOnDevice` INTEGER NOT NULL, `showOnConfig` INTEGER NOT NULL, `defaultOptionJsonId` INTEGER NOT NULL, `characteristicUUID` TEXT NOT NULL, `serviceUUID` TEXT NOT NULL, `explanationStringIndex` TEXT NOT NULL, `isBitField` INTEGER, `totalCombinedBits` INTEGER, `bitFieldStringIndexes` TEXT, `isCombinedByteField` INTEGER, `totalCombinedBytes` INTEGER, `byteLocationIndex` TEXT, `controlParametersAsJson` TEXT, `conditions` TEXT, `saveRestoreValue` TEXT NOT NULL, PRIMARY KEY(`jsonId`), FOREIGN KEY(`controlModelTypeId`) REFERENCES `ControlTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`componentModelJsonId`) REFERENCES `ComponentModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // One index for each of the two foreign key columns; onValidateSchema expects exactly
        // these two, so removing either statement would make validation fail on a new file.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingModel_componentModelJsonId` ON `SettingModel` (`componentModelJsonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingModel_controlModelTypeId` ON `SettingModel` (`controlModelTypeId`)");
        // Options belong to settings. min, max and increment are nullable INTEGER columns, so an
        // option may carry none of them, while byteValue and defaultValue are required TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionModel` (`jsonId` INTEGER NOT NULL, `settingModelJsonId` INTEGER NOT NULL, `labelStringIndex` TEXT NOT NULL, `byteValue` TEXT NOT NULL, `imageUrl` TEXT, `conditions` TEXT, `defaultValue` TEXT NOT NULL, `min` INTEGER, `max` INTEGER, `increment` INTEGER, `unitsStringIndex` TEXT, `sendBitFields` TEXT, PRIMARY KEY(`jsonId`), FOREIGN KEY(`settingModelJsonId`) REFERENCES `SettingModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OptionModel_settingModelJsonId` ON `OptionModel` (`settingModelJsonId`)");
        // Here the id lacks NOT NULL, unlike the component and setting access tables, and
        // validation mirrors this with notNull false; as an INTEGER PRIMARY KEY it still receives
        // a rowid when null is inserted. Each row ties one product to one role and one right, and
        // all three references are foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductAccessModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productModelJsonId` INTEGER NOT NULL, `accessRoleModelTypeId` TEXT NOT NULL, `accessRightModelTypeId` INTEGER NOT NULL, FOREIGN KEY(`productModelJsonId`) REFERENCES `ProductModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`accessRoleModelTypeId`) REFERENCES `AccessRoleTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`accessRightModelTypeId`) REFERENCES `AccessRightTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // One index per foreign key column, matching the three Index entries onValidateSchema
        // expects for this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProductAccessModel_productModelJsonId` ON `ProductAccessModel` (`productModelJsonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProductAccessModel_accessRoleModelTypeId` ON `ProductAccessModel` (`accessRoleModelTypeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProductAccessModel_accessRightModelTypeId` ON `ProductAccessModel` (`accessRightModelTypeId`)");
        // Same shape as ProductAccessModel but tied to a component, and here id is declared NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComponentAccessModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `componentModelJsonId` INTEGER NOT NULL, `accessRoleModelTypeId` TEXT NOT NULL, `accessRightModelTypeId` INTEGER NOT NULL, FOREIGN KEY(`componentModelJsonId`) REFERENCES `ComponentModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`accessRoleModelTypeId`) REFERENCES `AccessRoleTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`accessRightModelTypeId`) REFERENCES `AccessRightTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ComponentAccessModel_componentModelJsonId` ON `ComponentAccessModel` (`componentModelJsonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ComponentAccessModel_accessRoleModelTypeId` ON `ComponentAccessModel` (`accessRoleModelTypeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ComponentAccessModel_accessRightModelTypeId` ON `ComponentAccessModel` (`accessRightModelTypeId`)");
        // Same shape again, tied to a setting through settingModelJsonId, with three indexes
        // following.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingAccessModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settingModelJsonId` INTEGER NOT NULL, `accessRoleModelTypeId` TEXT NOT NULL, `accessRightModelTypeId` INTEGER NOT NULL, FOREIGN KEY(`settingModelJsonId`) REFERENCES `SettingModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`accessRoleModelTypeId`) REFERENCES `AccessRoleTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`accessRightModelTypeId`) REFERENCES `AccessRightTypeModel`(`typeId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingAccessModel_settingModelJsonId` ON `SettingAccessModel` (`settingModelJsonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingAccessModel_accessRoleModelTypeId` ON `SettingAccessModel` (`accessRoleModelTypeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingAccessModel_accessRightModelTypeId` ON `SettingAccessModel` (`accessRightModelTypeId`)");
        // A saved configuration repeats all sixteen ProductModel columns, from jsonId through
        // languageURLSuffix, and adds its own id and stateAsJson. Here jsonId is an ordinary NOT
        // NULL column with no foreign key and no uniqueness, so several configurations can hold
        // the same product jsonId, and they stay in place when product rows change or are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigurationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateAsJson` TEXT NOT NULL, `jsonId` INTEGER NOT NULL, `label` TEXT NOT NULL, `maximumSimultaneousDownloads` INTEGER NOT NULL, `error` TEXT, `imageUrl` TEXT, `fleetImageUrl` TEXT, `monoColorImageUrl` TEXT, `monoColorFleetImageUrl` TEXT, `handshakeCharacteristicUUID` TEXT NOT NULL, `shutdownCharacteristicUUID` TEXT NOT NULL, `handshakeServiceUUID` TEXT NOT NULL, `commissionDeviceCharacteristicUUID` TEXT NOT NULL, `deviceNameFilter` TEXT NOT NULL, `handshakeSteps` TEXT, `languageURL` TEXT NOT NULL, `languageURLSuffix` TEXT NOT NULL)");
        // The two dates are TEXT in dateAddedStr and dateLastConnectedStr, so any ordering by them
        // compares text, not time. id has no NOT NULL, which validation matches with notNull
        // false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceType` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `dateAddedStr` TEXT NOT NULL, `dateLastConnectedStr` TEXT NOT NULL, `errorMessage` TEXT, `isSelected` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL)");
        // stringFile is a nullable BLOB, the only binary column in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stringFile` BLOB)");
        // parentScreenId gets an index although it references no table; it is the only indexed
        // column here that is not a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HelpScreenContentModel` (`jsonId` INTEGER NOT NULL, `parentScreenId` INTEGER NOT NULL, `parentScreenName` TEXT NOT NULL, `forceShowOnFirstImpression` INTEGER NOT NULL, `analyticEvent` TEXT, PRIMARY KEY(`jsonId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HelpScreenContentModel_parentScreenId` ON `HelpScreenContentModel` (`parentScreenId`)");
        // Help entries reference their screen through helpScreenContentModelJsonId; the three text
        // key columns are required and imageUrl may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HelpContentModel` (`jsonId` INTEGER NOT NULL, `helpScreenContentModelJsonId` INTEGER NOT NULL, `titleTextKey` TEXT NOT NULL, `upperTextKey` TEXT NOT NULL, `lowerTextKey` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`jsonId`), FOREIGN KEY(`helpScreenContentModelJsonId`) REFERENCES `HelpScreenContentModel`(`jsonId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HelpContentModel_helpScreenContentModelJsonId` ON `HelpContentModel` (`helpScreenContentModelJsonId`)");
        // room_master_table is not one of the app tables: it holds the identity hash that
        // RoomOpenHelper reads back when an existing file is opened, and dropAllTables and
        // clearAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so a second run of
        // createAllTables overwrites that row rather than adding another. The hash text must equal
        // the first string passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f76859522c025e96564d8b1d9d11041d')");
      }

      // Used when a destructive fallback discards the old schema: every app table is dropped,
      // which also drops its indexes, and RoomOpenHelper then calls createAllTables to rebuild
      // them empty. room_master_table is not dropped; createAllTables replaces its row. IF EXISTS
      // lets this run on a file where some tables were never made.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LogTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AccessRoleTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AccessRightTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ConditionSatisfiedBehaviorTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ControlTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LogHistoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ComponentModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingModel`");
        _db.execSQL("DROP TABLE IF EXISTS `OptionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductAccessModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ComponentAccessModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingAccessModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigurationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageModel`");
        _db.execSQL("DROP TABLE IF EXISTS `HelpScreenContentModel`");
        _db.execSQL("DROP TABLE IF EXISTS `HelpContentModel`");
        // Registered callbacks are told about the drop only after all eighteen tables are gone,
        // one by one in list order; the loop runs only when the inherited mCallbacks list is set,
        // and reads its size once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the database to each registered
      // callback, for example so one can insert starting rows into the empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration. The connection is stored in mDatabase
      // first, then foreign keys are enabled and the invalidation tracker is prepared, all before
      // any callback sees the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Foreign key enforcement is a per-connection SQLite setting and is off by default, so it
        // has to be turned on at every open; without it the REFERENCES clauses in createAllTables
        // are never checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the inherited InvalidationTracker on this connection so observers of the tables
        // listed in createInvalidationTracker can be told about changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; DBUtil.dropFtsSyncTriggers removes the triggers Room uses to
      // keep full-text content tables in sync, so migration steps can change tables without them
      // firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is done after migrations; RoomOpenHelper checks the resulting schema with
      // onValidateSchema instead.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks an opened file against the expected schema, one table at a time in the order of
      // createAllTables. For each table it builds a TableInfo from column, foreign key and index
      // descriptions, reads the live table with TableInfo.read and compares the two with equals.
      // The first mismatch returns a failed result naming the table and its entity class with both
      // descriptions, and later tables are not checked; only when all eighteen match is success
      // returned.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to its table's column count, two here. Each TableInfo.Column gives the
        // name, declared type, whether NOT NULL applies, primary key position (1 for the key, 0
        // otherwise) and default value, which is null throughout. typeId is expected with notNull
        // false because its CREATE TABLE omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLogTypeModel = new HashMap<String, TableInfo.Column>(2);
        _columnsLogTypeModel.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTypeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the live table must have none either; an index
        // added to this table by other means would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogTypeModel = new TableInfo("LogTypeModel", _columnsLogTypeModel, _foreignKeysLogTypeModel, _indicesLogTypeModel);
        // TableInfo.read queries the live file for this table's columns, foreign keys and indexes.
        // A table that does not exist reads back with no columns, so it never equals the
        // expectation and validation fails on its name.
        final TableInfo _existingLogTypeModel = TableInfo.read(_db, "LogTypeModel");
        if (!_infoLogTypeModel.equals(_existingLogTypeModel)) {
          // For example, a live LogTypeModel whose typeId carried NOT NULL would land here with a
          // message giving the table name, the entity class in parentheses, then the Expected and
          // Found dumps, which differ only in that column's notNull value.
          return new RoomOpenHelper.ValidationResult(false, "LogTypeModel(com.quaranix.airx3proconfig.models.entities.static_table_generated.LogTypeModel).\n"
                  + " Expected:\n" + _infoLogTypeModel + "\n"
                  + " Found:\n" + _existingLogTypeModel);
        }
        final HashMap<String, TableInfo.Column> _columnsAccessRoleTypeModel = new HashMap<String, TableInfo.Column>(2);
        // Here typeId is TEXT with notNull true and key position 1, so a live copy whose typeId
        // lacked NOT NULL would fail even if everything else matched.
        _columnsAccessRoleTypeModel.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessRoleTypeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessRoleTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessRoleTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessRoleTypeModel = new TableInfo("AccessRoleTypeModel", _columnsAccessRoleTypeModel, _foreignKeysAccessRoleTypeModel, _indicesAccessRoleTypeModel);
        final TableInfo _existingAccessRoleTypeModel = TableInfo.read(_db, "AccessRoleTypeModel");
        if (!_infoAccessRoleTypeModel.equals(_existingAccessRoleTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AccessRoleTypeModel(com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRoleTypeModel).\n"
                  + " Expected:\n" + _infoAccessRoleTypeModel + "\n"
                  + " Found:\n" + _existingAccessRoleTypeModel);
        }
        // The AccessRight, ConditionSatisfiedBehavior and ControlType checks follow the same
        // two-column pattern with an INTEGER NOT NULL key, differing only in table and entity
        // names.
        final HashMap<String, TableInfo.Column> _columnsAccessRightTypeModel = new HashMap<String, TableInfo.Column>(2);
        _columnsAccessRightTypeModel.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessRightTypeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessRightTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessRightTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessRightTypeModel = new TableInfo("AccessRightTypeModel", _columnsAccessRightTypeModel, _foreignKeysAccessRightTypeModel, _indicesAccessRightTypeModel);
        final TableInfo _existingAccessRightTypeModel = TableInfo.read(_db, "AccessRightTypeModel");
        if (!_infoAccessRightTypeModel.equals(_existingAccessRightTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AccessRightTypeModel(com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRightTypeModel).\n"
                  + " Expected:\n" + _infoAccessRightTypeModel + "\n"
                  + " Found:\n" + _existingAccessRightTypeModel);
        }
        final HashMap<String, TableInfo.Column> _columnsConditionSatisfiedBehaviorTypeModel = new HashMap<String, TableInfo.Column>(2);
        _columnsConditionSatisfiedBehaviorTypeModel.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionSatisfiedBehaviorTypeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditionSatisfiedBehaviorTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConditionSatisfiedBehaviorTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConditionSatisfiedBehaviorTypeModel = new TableInfo("ConditionSatisfiedBehaviorTypeModel", _columnsConditionSatisfiedBehaviorTypeModel, _foreignKeysConditionSatisfiedBehaviorTypeModel, _indicesConditionSatisfiedBehaviorTypeModel);
        final TableInfo _existingConditionSatisfiedBehaviorTypeModel = TableInfo.read(_db, "ConditionSatisfiedBehaviorTypeModel");
        if (!_infoConditionSatisfiedBehaviorTypeModel.equals(_existingConditionSatisfiedBehaviorTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ConditionSatisfiedBehaviorTypeModel(com.quaranix.airx3proconfig.models.entities.static_table_generated.ConditionSatisfiedBehaviorTypeModel).\n"
                  + " Expected:\n" + _infoConditionSatisfiedBehaviorTypeModel + "\n"
                  + " Found:\n" + _existingConditionSatisfiedBehaviorTypeModel);
        }
        final HashMap<String, TableInfo.Column> _columnsControlTypeModel = new HashMap<String, TableInfo.Column>(2);
        _columnsControlTypeModel.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlTypeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysControlTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesControlTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoControlTypeModel = new TableInfo("ControlTypeModel", _columnsControlTypeModel, _foreignKeysControlTypeModel, _indicesControlTypeModel);
        final TableInfo _existingControlTypeModel = TableInfo.read(_db, "ControlTypeModel");
        if (!_infoControlTypeModel.equals(_existingControlTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ControlTypeModel(com.quaranix.airx3proconfig.models.entities.static_table_generated.ControlTypeModel).\n"
                  + " Expected:\n" + _infoControlTypeModel + "\n"
                  + " Found:\n" + _existingControlTypeModel);
        }
        // Nine columns; id is expected NOT NULL at key position 1. TableInfo.read does not report
        // AUTOINCREMENT, so that keyword is not part of what is compared.
        final HashMap<String, TableInfo.Column> _columnsLogHistoryModel = new HashMap<String, TableInfo.Column>(9);
        _columnsLogHistoryModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("logTypeId", new TableInfo.Column("logTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("byUserName", new TableInfo.Column("byUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("logInfoJson", new TableInfo.Column("logInfoJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogHistoryModel.put("logDateTime", new TableInfo.Column("logDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogHistoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogHistoryModel = new TableInfo("LogHistoryModel", _columnsLogHistoryModel, _foreignKeysLogHistoryModel, _indicesLogHistoryModel);
        final TableInfo _existingLogHistoryModel = TableInfo.read(_db, "LogHistoryModel");
        if (!_infoLogHistoryModel.equals(_existingLogHistoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LogHistoryModel(com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel).\n"
                  + " Expected:\n" + _infoLogHistoryModel + "\n"
                  + " Found:\n" + _existingLogHistoryModel);
        }
        // Sixteen columns; error, the four image URLs and handshakeSteps are expected with notNull
        // false and the rest with true, matching the CREATE TABLE one for one.
        final HashMap<String, TableInfo.Column> _columnsProductModel = new HashMap<String, TableInfo.Column>(16);
        _columnsProductModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("maximumSimultaneousDownloads", new TableInfo.Column("maximumSimultaneousDownloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("fleetImageUrl", new TableInfo.Column("fleetImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("monoColorImageUrl", new TableInfo.Column("monoColorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("monoColorFleetImageUrl", new TableInfo.Column("monoColorFleetImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("handshakeCharacteristicUUID", new TableInfo.Column("handshakeCharacteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("shutdownCharacteristicUUID", new TableInfo.Column("shutdownCharacteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("handshakeServiceUUID", new TableInfo.Column("handshakeServiceUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("commissionDeviceCharacteristicUUID", new TableInfo.Column("commissionDeviceCharacteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("deviceNameFilter", new TableInfo.Column("deviceNameFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("handshakeSteps", new TableInfo.Column("handshakeSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("languageURL", new TableInfo.Column("languageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModel.put("languageURLSuffix", new TableInfo.Column("languageURLSuffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductModel = new TableInfo("ProductModel", _columnsProductModel, _foreignKeysProductModel, _indicesProductModel);
        final TableInfo _existingProductModel = TableInfo.read(_db, "ProductModel");
        if (!_infoProductModel.equals(_existingProductModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel).\n"
                  + " Expected:\n" + _infoProductModel + "\n"
                  + " Found:\n" + _existingProductModel);
        }
        // Besides its eight columns, this table must have the foreign key to ProductModel with NO
        // ACTION for both update and delete, and the non-unique ascending index on
        // productModelJsonId; a live table lacking either fails.
        final HashMap<String, TableInfo.Column> _columnsComponentModel = new HashMap<String, TableInfo.Column>(8);
        _columnsComponentModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("productModelJsonId", new TableInfo.Column("productModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("labelStringIndex", new TableInfo.Column("labelStringIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("unselectedImageUrl", new TableInfo.Column("unselectedImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("selectedImageUrl", new TableInfo.Column("selectedImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("isRemovableOption", new TableInfo.Column("isRemovableOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentModel.put("isIncluded", new TableInfo.Column("isIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponentModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysComponentModel.add(new TableInfo.ForeignKey("ProductModel", "NO ACTION", "NO ACTION", Arrays.asList("productModelJsonId"), Arrays.asList("jsonId")));
        final HashSet<TableInfo.Index> _indicesComponentModel = new HashSet<TableInfo.Index>(1);
        _indicesComponentModel.add(new TableInfo.Index("index_ComponentModel_productModelJsonId", false, Arrays.asList("productModelJsonId"), Arrays.asList("ASC")));
        final TableInfo _infoComponentModel = new TableInfo("ComponentModel", _columnsComponentModel, _foreignKeysComponentModel, _indicesComponentModel);
        final TableInfo _existingComponentModel = TableInfo.read(_db, "ComponentModel");
        if (!_infoComponentModel.equals(_existingComponentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ComponentModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel).\n"
                  + " Expected:\n" + _infoComponentModel + "\n"
                  + " Found:\n" + _existingComponentModel);
        }
        // Twenty-two columns; isBitField, totalCombinedBits, isCombinedByteField and
        // totalCombinedBytes are INTEGER with notNull false, so those flags and counts must stay
        // nullable in the live table.
        final HashMap<String, TableInfo.Column> _columnsSettingModel = new HashMap<String, TableInfo.Column>(22);
        _columnsSettingModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("componentModelJsonId", new TableInfo.Column("componentModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("labelStringIndex", new TableInfo.Column("labelStringIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("isIdentityField", new TableInfo.Column("isIdentityField", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("isFactoryResetField", new TableInfo.Column("isFactoryResetField", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("controlModelTypeId", new TableInfo.Column("controlModelTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("showOnDevice", new TableInfo.Column("showOnDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("showOnConfig", new TableInfo.Column("showOnConfig", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("defaultOptionJsonId", new TableInfo.Column("defaultOptionJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("characteristicUUID", new TableInfo.Column("characteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("serviceUUID", new TableInfo.Column("serviceUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("explanationStringIndex", new TableInfo.Column("explanationStringIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("isBitField", new TableInfo.Column("isBitField", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("totalCombinedBits", new TableInfo.Column("totalCombinedBits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("bitFieldStringIndexes", new TableInfo.Column("bitFieldStringIndexes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("isCombinedByteField", new TableInfo.Column("isCombinedByteField", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("totalCombinedBytes", new TableInfo.Column("totalCombinedBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("byteLocationIndex", new TableInfo.Column("byteLocationIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("controlParametersAsJson", new TableInfo.Column("controlParametersAsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingModel.put("saveRestoreValue", new TableInfo.Column("saveRestoreValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both foreign keys go into a HashSet, so only their content matters to equals, not the
        // order they are added: referenced table, update and delete actions, and the paired column
        // lists.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingModel = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSettingModel.add(new TableInfo.ForeignKey("ControlTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("controlModelTypeId"), Arrays.asList("typeId")));
        _foreignKeysSettingModel.add(new TableInfo.ForeignKey("ComponentModel", "NO ACTION", "NO ACTION", Arrays.asList("componentModelJsonId"), Arrays.asList("jsonId")));
        final HashSet<TableInfo.Index> _indicesSettingModel = new HashSet<TableInfo.Index>(2);
        _indicesSettingModel.add(new TableInfo.Index("index_SettingModel_componentModelJsonId", false, Arrays.asList("componentModelJsonId"), Arrays.asList("ASC")));
        _indicesSettingModel.add(new TableInfo.Index("index_SettingModel_controlModelTypeId", false, Arrays.asList("controlModelTypeId"), Arrays.asList("ASC")));
        final TableInfo _infoSettingModel = new TableInfo("SettingModel", _columnsSettingModel, _foreignKeysSettingModel, _indicesSettingModel);
        final TableInfo _existingSettingModel = TableInfo.read(_db, "SettingModel");
        if (!_infoSettingModel.equals(_existingSettingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel).\n"
                  + " Expected:\n" + _infoSettingModel + "\n"
                  + " Found:\n" + _existingSettingModel);
        }
        // Twelve columns, of which min, max and increment are nullable INTEGER, with one foreign
        // key to SettingModel and its index.
        final HashMap<String, TableInfo.Column> _columnsOptionModel = new HashMap<String, TableInfo.Column>(12);
        _columnsOptionModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("settingModelJsonId", new TableInfo.Column("settingModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("labelStringIndex", new TableInfo.Column("labelStringIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("byteValue", new TableInfo.Column("byteValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("defaultValue", new TableInfo.Column("defaultValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("max", new TableInfo.Column("max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("increment", new TableInfo.Column("increment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("unitsStringIndex", new TableInfo.Column("unitsStringIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionModel.put("sendBitFields", new TableInfo.Column("sendBitFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOptionModel.add(new TableInfo.ForeignKey("SettingModel", "NO ACTION", "NO ACTION", Arrays.asList("settingModelJsonId"), Arrays.asList("jsonId")));
        final HashSet<TableInfo.Index> _indicesOptionModel = new HashSet<TableInfo.Index>(1);
        _indicesOptionModel.add(new TableInfo.Index("index_OptionModel_settingModelJsonId", false, Arrays.asList("settingModelJsonId"), Arrays.asList("ASC")));
        final TableInfo _infoOptionModel = new TableInfo("OptionModel", _columnsOptionModel, _foreignKeysOptionModel, _indicesOptionModel);
        final TableInfo _existingOptionModel = TableInfo.read(_db, "OptionModel");
        if (!_infoOptionModel.equals(_existingOptionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "OptionModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel).\n"
                  + " Expected:\n" + _infoOptionModel + "\n"
                  + " Found:\n" + _existingOptionModel);
        }
        final HashMap<String, TableInfo.Column> _columnsProductAccessModel = new HashMap<String, TableInfo.Column>(4);
        // id is expected with notNull false, agreeing with this table's CREATE TABLE; adding NOT
        // NULL in only one of the two places would make validation fail.
        _columnsProductAccessModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAccessModel.put("productModelJsonId", new TableInfo.Column("productModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAccessModel.put("accessRoleModelTypeId", new TableInfo.Column("accessRoleModelTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAccessModel.put("accessRightModelTypeId", new TableInfo.Column("accessRightModelTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three foreign keys, to the product, role and right tables, each matched below by its own
        // index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductAccessModel = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysProductAccessModel.add(new TableInfo.ForeignKey("ProductModel", "NO ACTION", "NO ACTION", Arrays.asList("productModelJsonId"), Arrays.asList("jsonId")));
        _foreignKeysProductAccessModel.add(new TableInfo.ForeignKey("AccessRoleTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("accessRoleModelTypeId"), Arrays.asList("typeId")));
        _foreignKeysProductAccessModel.add(new TableInfo.ForeignKey("AccessRightTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("accessRightModelTypeId"), Arrays.asList("typeId")));
        final HashSet<TableInfo.Index> _indicesProductAccessModel = new HashSet<TableInfo.Index>(3);
        _indicesProductAccessModel.add(new TableInfo.Index("index_ProductAccessModel_productModelJsonId", false, Arrays.asList("productModelJsonId"), Arrays.asList("ASC")));
        _indicesProductAccessModel.add(new TableInfo.Index("index_ProductAccessModel_accessRoleModelTypeId", false, Arrays.asList("accessRoleModelTypeId"), Arrays.asList("ASC")));
        _indicesProductAccessModel.add(new TableInfo.Index("index_ProductAccessModel_accessRightModelTypeId", false, Arrays.asList("accessRightModelTypeId"), Arrays.asList("ASC")));
        final TableInfo _infoProductAccessModel = new TableInfo("ProductAccessModel", _columnsProductAccessModel, _foreignKeysProductAccessModel, _indicesProductAccessModel);
        final TableInfo _existingProductAccessModel = TableInfo.read(_db, "ProductAccessModel");
        if (!_infoProductAccessModel.equals(_existingProductAccessModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductAccessModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductAccessModel).\n"
                  + " Expected:\n" + _infoProductAccessModel + "\n"
                  + " Found:\n" + _existingProductAccessModel);
        }
        final HashMap<String, TableInfo.Column> _columnsComponentAccessModel = new HashMap<String, TableInfo.Column>(4);
        // Here id is expected NOT NULL; apart from the table and parent names, this is the only
        // difference from the ProductAccessModel check.
        _columnsComponentAccessModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentAccessModel.put("componentModelJsonId", new TableInfo.Column("componentModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentAccessModel.put("accessRoleModelTypeId", new TableInfo.Column("accessRoleModelTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentAccessModel.put("accessRightModelTypeId", new TableInfo.Column("accessRightModelTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponentAccessModel = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysComponentAccessModel.add(new TableInfo.ForeignKey("ComponentModel", "NO ACTION", "NO ACTION", Arrays.asList("componentModelJsonId"), Arrays.asList("jsonId")));
        _foreignKeysComponentAccessModel.add(new TableInfo.ForeignKey("AccessRoleTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("accessRoleModelTypeId"), Arrays.asList("typeId")));
        _foreignKeysComponentAccessModel.add(new TableInfo.ForeignKey("AccessRightTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("accessRightModelTypeId"), Arrays.asList("typeId")));
        final HashSet<TableInfo.Index> _indicesComponentAccessModel = new HashSet<TableInfo.Index>(3);
        _indicesComponentAccessModel.add(new TableInfo.Index("index_ComponentAccessModel_componentModelJsonId", false, Arrays.asList("componentModelJsonId"), Arrays.asList("ASC")));
        _indicesComponentAccessModel.add(new TableInfo.Index("index_ComponentAccessModel_accessRoleModelTypeId", false, Arrays.asList("accessRoleModelTypeId"), Arrays.asList("ASC")));
        _indicesComponentAccessModel.add(new TableInfo.Index("index_ComponentAccessModel_accessRightModelTypeId", false, Arrays.asList("accessRightModelTypeId"), Arrays.asList("ASC")));
        final TableInfo _infoComponentAccessModel = new TableInfo("ComponentAccessModel", _columnsComponentAccessModel, _foreignKeysComponentAccessModel, _indicesComponentAccessModel);
        final TableInfo _existingComponentAccessModel = TableInfo.read(_db, "ComponentAccessModel");
        if (!_infoComponentAccessModel.equals(_existingComponentAccessModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ComponentAccessModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentAccessModel).\n"
                  + " Expected:\n" + _infoComponentAccessModel + "\n"
                  + " Found:\n" + _existingComponentAccessModel);
        }
        // Same structure as the component access check, tied to SettingModel through
        // settingModelJsonId.
        final HashMap<String, TableInfo.Column> _columnsSettingAccessModel = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingAccessModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingAccessModel.put("settingModelJsonId", new TableInfo.Column("settingModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingAccessModel.put("accessRoleModelTypeId", new TableInfo.Column("accessRoleModelTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingAccessModel.put("accessRightModelTypeId", new TableInfo.Column("accessRightModelTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingAccessModel = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysSettingAccessModel.add(new TableInfo.ForeignKey("SettingModel", "NO ACTION", "NO ACTION", Arrays.asList("settingModelJsonId"), Arrays.asList("jsonId")));
        _foreignKeysSettingAccessModel.add(new TableInfo.ForeignKey("AccessRoleTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("accessRoleModelTypeId"), Arrays.asList("typeId")));
        _foreignKeysSettingAccessModel.add(new TableInfo.ForeignKey("AccessRightTypeModel", "NO ACTION", "NO ACTION", Arrays.asList("accessRightModelTypeId"), Arrays.asList("typeId")));
        final HashSet<TableInfo.Index> _indicesSettingAccessModel = new HashSet<TableInfo.Index>(3);
        _indicesSettingAccessModel.add(new TableInfo.Index("index_SettingAccessModel_settingModelJsonId", false, Arrays.asList("settingModelJsonId"), Arrays.asList("ASC")));
        _indicesSettingAccessModel.add(new TableInfo.Index("index_SettingAccessModel_accessRoleModelTypeId", false, Arrays.asList("accessRoleModelTypeId"), Arrays.asList("ASC")));
        _indicesSettingAccessModel.add(new TableInfo.Index("index_SettingAccessModel_accessRightModelTypeId", false, Arrays.asList("accessRightModelTypeId"), Arrays.asList("ASC")));
        final TableInfo _infoSettingAccessModel = new TableInfo("SettingAccessModel", _columnsSettingAccessModel, _foreignKeysSettingAccessModel, _indicesSettingAccessModel);
        final TableInfo _existingSettingAccessModel = TableInfo.read(_db, "SettingAccessModel");
        if (!_infoSettingAccessModel.equals(_existingSettingAccessModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingAccessModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingAccessModel).\n"
                  + " Expected:\n" + _infoSettingAccessModel + "\n"
                  + " Found:\n" + _existingSettingAccessModel);
        }
        // Eighteen columns and no foreign keys or indexes, so the product fields copied into a
        // configuration are checked only for type and nullability, never against ProductModel.
        final HashMap<String, TableInfo.Column> _columnsConfigurationModel = new HashMap<String, TableInfo.Column>(18);
        _columnsConfigurationModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("stateAsJson", new TableInfo.Column("stateAsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("maximumSimultaneousDownloads", new TableInfo.Column("maximumSimultaneousDownloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("fleetImageUrl", new TableInfo.Column("fleetImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("monoColorImageUrl", new TableInfo.Column("monoColorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("monoColorFleetImageUrl", new TableInfo.Column("monoColorFleetImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("handshakeCharacteristicUUID", new TableInfo.Column("handshakeCharacteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("shutdownCharacteristicUUID", new TableInfo.Column("shutdownCharacteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("handshakeServiceUUID", new TableInfo.Column("handshakeServiceUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("commissionDeviceCharacteristicUUID", new TableInfo.Column("commissionDeviceCharacteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("deviceNameFilter", new TableInfo.Column("deviceNameFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("handshakeSteps", new TableInfo.Column("handshakeSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("languageURL", new TableInfo.Column("languageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationModel.put("languageURLSuffix", new TableInfo.Column("languageURLSuffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurationModel = new TableInfo("ConfigurationModel", _columnsConfigurationModel, _foreignKeysConfigurationModel, _indicesConfigurationModel);
        final TableInfo _existingConfigurationModel = TableInfo.read(_db, "ConfigurationModel");
        if (!_infoConfigurationModel.equals(_existingConfigurationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigurationModel(com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel).\n"
                  + " Expected:\n" + _infoConfigurationModel + "\n"
                  + " Found:\n" + _existingConfigurationModel);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceModel = new HashMap<String, TableInfo.Column>(8);
        // id is expected with notNull false, matching the DeviceModel CREATE TABLE; both date
        // columns are checked as required TEXT.
        _columnsDeviceModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("dateAddedStr", new TableInfo.Column("dateAddedStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("dateLastConnectedStr", new TableInfo.Column("dateLastConnectedStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceModel = new TableInfo("DeviceModel", _columnsDeviceModel, _foreignKeysDeviceModel, _indicesDeviceModel);
        final TableInfo _existingDeviceModel = TableInfo.read(_db, "DeviceModel");
        if (!_infoDeviceModel.equals(_existingDeviceModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceModel(com.quaranix.airx3proconfig.models.entities.DeviceModel).\n"
                  + " Expected:\n" + _infoDeviceModel + "\n"
                  + " Found:\n" + _existingDeviceModel);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageModel = new HashMap<String, TableInfo.Column>(2);
        _columnsLanguageModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // stringFile is expected as BLOB with notNull false.
        _columnsLanguageModel.put("stringFile", new TableInfo.Column("stringFile", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageModel = new TableInfo("LanguageModel", _columnsLanguageModel, _foreignKeysLanguageModel, _indicesLanguageModel);
        final TableInfo _existingLanguageModel = TableInfo.read(_db, "LanguageModel");
        if (!_infoLanguageModel.equals(_existingLanguageModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.LanguageModel).\n"
                  + " Expected:\n" + _infoLanguageModel + "\n"
                  + " Found:\n" + _existingLanguageModel);
        }
        // No foreign key here; the single index on parentScreenId is the only structure checked
        // beyond the five columns.
        final HashMap<String, TableInfo.Column> _columnsHelpScreenContentModel = new HashMap<String, TableInfo.Column>(5);
        _columnsHelpScreenContentModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpScreenContentModel.put("parentScreenId", new TableInfo.Column("parentScreenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpScreenContentModel.put("parentScreenName", new TableInfo.Column("parentScreenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpScreenContentModel.put("forceShowOnFirstImpression", new TableInfo.Column("forceShowOnFirstImpression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpScreenContentModel.put("analyticEvent", new TableInfo.Column("analyticEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpScreenContentModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelpScreenContentModel = new HashSet<TableInfo.Index>(1);
        _indicesHelpScreenContentModel.add(new TableInfo.Index("index_HelpScreenContentModel_parentScreenId", false, Arrays.asList("parentScreenId"), Arrays.asList("ASC")));
        final TableInfo _infoHelpScreenContentModel = new TableInfo("HelpScreenContentModel", _columnsHelpScreenContentModel, _foreignKeysHelpScreenContentModel, _indicesHelpScreenContentModel);
        final TableInfo _existingHelpScreenContentModel = TableInfo.read(_db, "HelpScreenContentModel");
        if (!_infoHelpScreenContentModel.equals(_existingHelpScreenContentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HelpScreenContentModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel).\n"
                  + " Expected:\n" + _infoHelpScreenContentModel + "\n"
                  + " Found:\n" + _existingHelpScreenContentModel);
        }
        // The last check: one foreign key to HelpScreenContentModel plus its index, with imageUrl
        // the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsHelpContentModel = new HashMap<String, TableInfo.Column>(6);
        _columnsHelpContentModel.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpContentModel.put("helpScreenContentModelJsonId", new TableInfo.Column("helpScreenContentModelJsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpContentModel.put("titleTextKey", new TableInfo.Column("titleTextKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpContentModel.put("upperTextKey", new TableInfo.Column("upperTextKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpContentModel.put("lowerTextKey", new TableInfo.Column("lowerTextKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpContentModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpContentModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHelpContentModel.add(new TableInfo.ForeignKey("HelpScreenContentModel", "NO ACTION", "NO ACTION", Arrays.asList("helpScreenContentModelJsonId"), Arrays.asList("jsonId")));
        final HashSet<TableInfo.Index> _indicesHelpContentModel = new HashSet<TableInfo.Index>(1);
        _indicesHelpContentModel.add(new TableInfo.Index("index_HelpContentModel_helpScreenContentModelJsonId", false, Arrays.asList("helpScreenContentModelJsonId"), Arrays.asList("ASC")));
        final TableInfo _infoHelpContentModel = new TableInfo("HelpContentModel", _columnsHelpContentModel, _foreignKeysHelpContentModel, _indicesHelpContentModel);
        final TableInfo _existingHelpContentModel = TableInfo.read(_db, "HelpContentModel");
        if (!_infoHelpContentModel.equals(_existingHelpContentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HelpContentModel(com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel).\n"
                  + " Expected:\n" + _infoHelpContentModel + "\n"
                  + " Found:\n" + _existingHelpContentModel);
        }
        // Reached only when no table returned early; a true result with no message lets the open
        // go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f76859522c025e96564d8b1d9d11041d", "53d3726f2c8c5c9418eb75ef051379e4");
    // The helper configuration carries only the context, the file name from the database
    // configuration and the callback built above; a null name is treated by
    // SupportSQLiteOpenHelper as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite implementation; this class
    // supplies only the configuration it uses.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the same eighteen tables as createAllTables so observers can watch any of them by name;
   * a name left out here could not be observed. The shadow table and view maps are empty, matching
   * a schema of plain tables with no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogTypeModel","AccessRoleTypeModel","AccessRightTypeModel","ConditionSatisfiedBehaviorTypeModel","ControlTypeModel","LogHistoryModel","ProductModel","ComponentModel","SettingModel","OptionModel","ProductAccessModel","ComponentAccessModel","SettingAccessModel","ConfigurationModel","DeviceModel","LanguageModel","HelpScreenContentModel","HelpContentModel");
  }

  /**
   * Deletes every row of every app table in one transaction, keeping the tables, indexes and
   * room_master_table, then checkpoints and compacts the file. assertNotMainThread makes a call
   * from the main thread fail before anything is touched, unless the configuration allows
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The SDK level picks how foreign keys are kept out of the way during the deletes: deferred
    // checks from Lollipop on, or enforcement switched off for the connection on older devices.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must come before beginTransaction, since SQLite ignores changes to foreign_keys while a
        // transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones every foreign key check to commit and switches itself off
        // when the transaction ends, so the deletes below need not follow parent and child order;
        // AccessRoleTypeModel, for instance, is emptied before the access tables that reference
        // it. At commit every table is empty, so no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // DELETE with no WHERE clause leaves AUTOINCREMENT counters in sqlite_sequence, so after
      // LogHistoryModel held ids 1 to 7 and is cleared here, its next insert gets id 8.
      _db.execSQL("DELETE FROM `LogTypeModel`");
      _db.execSQL("DELETE FROM `AccessRoleTypeModel`");
      _db.execSQL("DELETE FROM `AccessRightTypeModel`");
      _db.execSQL("DELETE FROM `ConditionSatisfiedBehaviorTypeModel`");
      _db.execSQL("DELETE FROM `OptionModel`");
      _db.execSQL("DELETE FROM `SettingModel`");
      _db.execSQL("DELETE FROM `ControlTypeModel`");
      _db.execSQL("DELETE FROM `LogHistoryModel`");
      _db.execSQL("DELETE FROM `ComponentAccessModel`");
      _db.execSQL("DELETE FROM `ComponentModel`");
      _db.execSQL("DELETE FROM `ProductAccessModel`");
      _db.execSQL("DELETE FROM `ProductModel`");
      _db.execSQL("DELETE FROM `SettingAccessModel`");
      _db.execSQL("DELETE FROM `ConfigurationModel`");
      _db.execSQL("DELETE FROM `DeviceModel`");
      _db.execSQL("DELETE FROM `LanguageModel`");
      _db.execSQL("DELETE FROM `HelpContentModel`");
      _db.execSQL("DELETE FROM `HelpScreenContentModel`");
      // Marked successful only after all eighteen deletes ran; if any throws, endTransaction in
      // the finally block rolls back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back; on newer devices the deferred foreign key checks are
      // applied at this commit.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns enforcement back on for older devices whether the deletes succeeded or failed,
        // restoring the setting onOpen applied.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped when the caller had an
      // outer transaction around this call, and the freed pages then stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, for all eighteen
   * DAOs, so RoomDatabase can match the converters each DAO needs against those supplied in the
   * configuration.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogTypeDao.class, LogTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessRoleTypeDao.class, AccessRoleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessRightTypeDao.class, AccessRightTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConditionSatisfiedBehaviorTypeDao.class, ConditionSatisfiedBehaviorTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ControlTypeDao.class, ControlTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogHistoryDao.class, LogHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComponentDao.class, ComponentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionDao.class, OptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductAccessDao.class, ProductAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComponentAccessDao.class, ComponentAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingAccessDao.class, SettingAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DemoDeviceDao.class, DemoDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HelpScreenContentDao.class, HelpScreenContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HelpContentDao.class, HelpContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto migration spec classes are needed, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto migrations are contributed; moving between schema versions depends only on the
   * migrations or fallback held in the database configuration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked locking: the unlocked read of the volatile field serves every call after the
   * first, and the second null test inside synchronized(this) stops two racing first callers from
   * both building a LogTypeDao_Impl. Every getter below repeats this pattern on the same monitor,
   * this, so first calls to different getters briefly wait on each other.
   */
  @Override
  public LogTypeDao logTypeDao() {
    if (_logTypeDao != null) {
      return _logTypeDao;
    } else {
      synchronized(this) {
        if(_logTypeDao == null) {
          _logTypeDao = new LogTypeDao_Impl(this);
        }
        return _logTypeDao;
      }
    }
  }

  /**
   * Same pattern; the AccessRoleTypeDao_Impl built here is shared by every later caller for the
   * life of this database object.
   */
  @Override
  public AccessRoleTypeDao accessRoleTypeDao() {
    if (_accessRoleTypeDao != null) {
      return _accessRoleTypeDao;
    } else {
      synchronized(this) {
        if(_accessRoleTypeDao == null) {
          _accessRoleTypeDao = new AccessRoleTypeDao_Impl(this);
        }
        return _accessRoleTypeDao;
      }
    }
  }

  @Override
  public AccessRightTypeDao accessRightTypeDao() {
    if (_accessRightTypeDao != null) {
      return _accessRightTypeDao;
    } else {
      synchronized(this) {
        if(_accessRightTypeDao == null) {
          _accessRightTypeDao = new AccessRightTypeDao_Impl(this);
        }
        return _accessRightTypeDao;
      }
    }
  }

  @Override
  public ConditionSatisfiedBehaviorTypeDao conditionSatisfiedBehaviorTypeDao() {
    if (_conditionSatisfiedBehaviorTypeDao != null) {
      return _conditionSatisfiedBehaviorTypeDao;
    } else {
      synchronized(this) {
        if(_conditionSatisfiedBehaviorTypeDao == null) {
          _conditionSatisfiedBehaviorTypeDao = new ConditionSatisfiedBehaviorTypeDao_Impl(this);
        }
        return _conditionSatisfiedBehaviorTypeDao;
      }
    }
  }

  /**
   * Returns the ControlTypeDao kept in _controlTypeDao; the getter name differs from both the type
   * and the field, so callers reach this DAO only through layoutTypeDao.
   */
  @Override
  public ControlTypeDao layoutTypeDao() {
    if (_controlTypeDao != null) {
      return _controlTypeDao;
    } else {
      synchronized(this) {
        if(_controlTypeDao == null) {
          _controlTypeDao = new ControlTypeDao_Impl(this);
        }
        return _controlTypeDao;
      }
    }
  }

  @Override
  public LogHistoryDao logHistoryDao() {
    if (_logHistoryDao != null) {
      return _logHistoryDao;
    } else {
      synchronized(this) {
        if(_logHistoryDao == null) {
          _logHistoryDao = new LogHistoryDao_Impl(this);
        }
        return _logHistoryDao;
      }
    }
  }

  /**
   * Each implementation receives this database, the same object that owns the open helper and
   * invalidation tracker set up above.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ComponentDao componentDao() {
    if (_componentDao != null) {
      return _componentDao;
    } else {
      synchronized(this) {
        if(_componentDao == null) {
          _componentDao = new ComponentDao_Impl(this);
        }
        return _componentDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public ProductAccessDao productAccessDao() {
    if (_productAccessDao != null) {
      return _productAccessDao;
    } else {
      synchronized(this) {
        if(_productAccessDao == null) {
          _productAccessDao = new ProductAccessDao_Impl(this);
        }
        return _productAccessDao;
      }
    }
  }

  @Override
  public ComponentAccessDao componentAccessDao() {
    if (_componentAccessDao != null) {
      return _componentAccessDao;
    } else {
      synchronized(this) {
        if(_componentAccessDao == null) {
          _componentAccessDao = new ComponentAccessDao_Impl(this);
        }
        return _componentAccessDao;
      }
    }
  }

  @Override
  public SettingAccessDao settingAccessDao() {
    if (_settingAccessDao != null) {
      return _settingAccessDao;
    } else {
      synchronized(this) {
        if(_settingAccessDao == null) {
          _settingAccessDao = new SettingAccessDao_Impl(this);
        }
        return _settingAccessDao;
      }
    }
  }

  @Override
  public ConfigurationDao configurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  /**
   * DemoDeviceDao follows the same lazy, once-only creation as the other getters.
   */
  @Override
  public DemoDeviceDao demoDeviceDao() {
    if (_demoDeviceDao != null) {
      return _demoDeviceDao;
    } else {
      synchronized(this) {
        if(_demoDeviceDao == null) {
          _demoDeviceDao = new DemoDeviceDao_Impl(this);
        }
        return _demoDeviceDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public HelpScreenContentDao helpScreenContentDao() {
    if (_helpScreenContentDao != null) {
      return _helpScreenContentDao;
    } else {
      synchronized(this) {
        if(_helpScreenContentDao == null) {
          _helpScreenContentDao = new HelpScreenContentDao_Impl(this);
        }
        return _helpScreenContentDao;
      }
    }
  }

  /**
   * Last getter; like the others it never returns null, since the field is filled inside the lock
   * before it is returned.
   */
  @Override
  public HelpContentDao helpContentDao() {
    if (_helpContentDao != null) {
      return _helpContentDao;
    } else {
      synchronized(this) {
        if(_helpContentDao == null) {
          _helpContentDao = new HelpContentDao_Impl(this);
        }
        return _helpContentDao;
      }
    }
  }
}
