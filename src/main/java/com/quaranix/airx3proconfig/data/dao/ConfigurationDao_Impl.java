/*
 * Stores and reads ConfigurationModel rows in the ConfigurationModel table through a RoomDatabase,
 * with each ConfigurationDao method taking a Continuation and handing a Callable to
 * CoroutinesRoom.execute. The constructor builds three statement adapters and one shared delete
 * statement, and the write methods reuse them, each inside its own begin, setTransactionSuccessful
 * and end transaction. The two readers build a fresh RoomSQLiteQuery on each call and map cursor
 * rows back into new models. Writing and reading share one layout of eighteen columns:
 * handshakeSteps passes through DBTypeConverters as a string, and other nullable strings become
 * SQL NULL when absent. Any column change must be made together in the insert SQL, both bind
 * methods, the update SQL and both cursor mappings.
 */
package com.quaranix.airx3proconfig.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.airx3proconfig.data.DBTypeConverters;
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ConfigurationDao_Impl implements ConfigurationDao {
  /**
   * Database that every statement and transaction below runs against; the adapters and the shared
   * statement are all built from this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertModel; its SQL replaces a conflicting row
   * instead of failing.
   */
  private final EntityInsertionAdapter<ConfigurationModel> __insertionAdapterOfConfigurationModel;

  /**
   * Deletes by primary key only; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigurationModel> __deletionAdapterOfConfigurationModel;

  /**
   * Overwrites all eighteen columns of the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigurationModel> __updateAdapterOfConfigurationModel;

  /**
   * Single delete-everything statement, borrowed with acquire and given back with release in
   * deleteAll so the same object serves every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * No SQL executes here; the adapters and the shared statement only run when the DAO methods
   * below call them.
   */
  public ConfigurationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationModel = new EntityInsertionAdapter<ConfigurationModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose id is 0 is written with a NULL
        // id rather than 0, while a model with id 7 is written as 7. OR REPLACE means a row that
        // clashes on a unique key is removed and this one written in its place.
        return "INSERT OR REPLACE INTO `ConfigurationModel` (`id`,`stateAsJson`,`jsonId`,`label`,`maximumSimultaneousDownloads`,`error`,`imageUrl`,`fleetImageUrl`,`monoColorImageUrl`,`monoColorFleetImageUrl`,`handshakeCharacteristicUUID`,`shutdownCharacteristicUUID`,`handshakeServiceUUID`,`commissionDeviceCharacteristicUUID`,`deviceNameFilter`,`handshakeSteps`,`languageURL`,`languageURLSuffix`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final ConfigurationModel value) {
        // Placeholder numbers follow the column order in createQuery: 1 is id, 2 stateAsJson, 3
        // jsonId, and so on up to 18 languageURLSuffix. Shifting one number puts data into the
        // wrong column.
        stmt.bindLong(1, value.getId());
        if (value.getStateAsJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateAsJson());
        }
        // jsonId and maximumSimultaneousDownloads are bound as numbers with no null check.
        stmt.bindLong(3, value.getJsonId());
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        // Each nullable string below binds NULL when absent, because a null cannot be passed to
        // bindString.
        stmt.bindLong(5, value.getMaximumSimultaneousDownloads());
        if (value.getError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getError());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getFleetImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFleetImageUrl());
        }
        if (value.getMonoColorImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMonoColorImageUrl());
        }
        if (value.getMonoColorFleetImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonoColorFleetImageUrl());
        }
        if (value.getHandshakeCharacteristicUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandshakeCharacteristicUUID());
        }
        if (value.getShutdownCharacteristicUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShutdownCharacteristicUUID());
        }
        if (value.getHandshakeServiceUUID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHandshakeServiceUUID());
        }
        if (value.getCommissionDeviceCharacteristicUUID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCommissionDeviceCharacteristicUUID());
        }
        if (value.getDeviceNameFilter() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceNameFilter());
        }
        // handshakeSteps is stored as one string built by DBTypeConverters; when the converter
        // returns null, the column is stored as NULL.
        final String _tmp = DBTypeConverters.toSendReceivePairList(value.getHandshakeSteps());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        if (value.getLanguageURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLanguageURL());
        }
        if (value.getLanguageURLSuffix() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLanguageURLSuffix());
        }
      }
    };
    this.__deletionAdapterOfConfigurationModel = new EntityDeletionOrUpdateAdapter<ConfigurationModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id decides which row goes; a model whose id matches no row deletes nothing.
        return "DELETE FROM `ConfigurationModel` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final ConfigurationModel value) {
        // Binds the model's id into the single WHERE placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConfigurationModel = new EntityDeletionOrUpdateAdapter<ConfigurationModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears twice, as the first SET value and again in WHERE, so the row keeps its
        // own id. OR REPLACE makes a clash on a unique key overwrite the other row instead of
        // aborting the update.
        return "UPDATE OR REPLACE `ConfigurationModel` SET `id` = ?,`stateAsJson` = ?,`jsonId` = ?,`label` = ?,`maximumSimultaneousDownloads` = ?,`error` = ?,`imageUrl` = ?,`fleetImageUrl` = ?,`monoColorImageUrl` = ?,`monoColorFleetImageUrl` = ?,`handshakeCharacteristicUUID` = ?,`shutdownCharacteristicUUID` = ?,`handshakeServiceUUID` = ?,`commissionDeviceCharacteristicUUID` = ?,`deviceNameFilter` = ?,`handshakeSteps` = ?,`languageURL` = ?,`languageURLSuffix` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final ConfigurationModel value) {
        // Placeholders 1 to 18 bind the same fields in the same order as the insert adapter; keep
        // the two bind methods in step.
        stmt.bindLong(1, value.getId());
        if (value.getStateAsJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateAsJson());
        }
        stmt.bindLong(3, value.getJsonId());
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        stmt.bindLong(5, value.getMaximumSimultaneousDownloads());
        if (value.getError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getError());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getFleetImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFleetImageUrl());
        }
        if (value.getMonoColorImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMonoColorImageUrl());
        }
        if (value.getMonoColorFleetImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonoColorFleetImageUrl());
        }
        if (value.getHandshakeCharacteristicUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandshakeCharacteristicUUID());
        }
        if (value.getShutdownCharacteristicUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShutdownCharacteristicUUID());
        }
        if (value.getHandshakeServiceUUID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHandshakeServiceUUID());
        }
        if (value.getCommissionDeviceCharacteristicUUID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCommissionDeviceCharacteristicUUID());
        }
        if (value.getDeviceNameFilter() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceNameFilter());
        }
        // Same conversion as on insert, so both write paths store handshakeSteps in one string
        // form that the readers below convert back.
        final String _tmp = DBTypeConverters.toSendReceivePairList(value.getHandshakeSteps());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        if (value.getLanguageURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLanguageURL());
        }
        if (value.getLanguageURLSuffix() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLanguageURLSuffix());
        }
        // Placeholder 19 is the WHERE id; a model whose id matches no row updates nothing, and
        // handle then reports 0.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "delete from ConfigurationModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final ConfigurationModel model, final Continuation<? super Long> continuation) {
    // The true flag marks the block as transactional for CoroutinesRoom; the Callable's return
    // value becomes the suspend result delivered to the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Because of the explicit transaction, a throw before setTransactionSuccessful makes
        // endTransaction roll the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the row just written.
          final Long _result = __insertionAdapterOfConfigurationModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs whether the insert succeeded or threw, so the transaction is not
          // left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final ConfigurationModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The result is the count of rows handle deleted: 0 when no row had the model's id.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the model's id into the DELETE and returns how many rows it removed.
          _total += __deletionAdapterOfConfigurationModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final ConfigurationModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total is the number of rows the UPDATE changed; 0 means no row had the model's id,
          // and no row is inserted in that case.
          _total += __updateAdapterOfConfigurationModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Returns only Unit, so callers do not learn how many rows were deleted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed before the transaction starts, so the outer finally can
        // always hand it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The single DELETE commits only if setTransactionSuccessful is reached; a throw from
          // executeUpdateDelete rolls it back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally gives the statement back even when the delete or the
          // transaction throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getModelById(final long id, final Continuation<? super ConfigurationModel> continuation) {
    // The id is passed as a bound parameter instead of being pasted into the SQL text.
    final String _sql = "select * from ConfigurationModel where id = ?";
    // The second argument reserves one argument slot, which is filled with the id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets the read be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no transaction is requested.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigurationModel>() {
      @Override
      public ConfigurationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if the result lacks any column this mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateAsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAsJson");
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMaximumSimultaneousDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumSimultaneousDownloads");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfFleetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetImageUrl");
          final int _cursorIndexOfMonoColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "monoColorImageUrl");
          final int _cursorIndexOfMonoColorFleetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "monoColorFleetImageUrl");
          final int _cursorIndexOfHandshakeCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "handshakeCharacteristicUUID");
          final int _cursorIndexOfShutdownCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "shutdownCharacteristicUUID");
          final int _cursorIndexOfHandshakeServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "handshakeServiceUUID");
          final int _cursorIndexOfCommissionDeviceCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionDeviceCharacteristicUUID");
          final int _cursorIndexOfDeviceNameFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNameFilter");
          final int _cursorIndexOfHandshakeSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "handshakeSteps");
          final int _cursorIndexOfLanguageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "languageURL");
          final int _cursorIndexOfLanguageURLSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "languageURLSuffix");
          final ConfigurationModel _result;
          // Only the first row is used; when no row has the id, moveToFirst is false and the
          // method yields null instead of throwing.
          if (_cursor.moveToFirst()) {
            _result = new ConfigurationModel();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
            // null in the model.
            _result.setStateAsJson(_cursor.isNull(_cursorIndexOfStateAsJson) ? null : _cursor.getString(_cursorIndexOfStateAsJson));
            _result.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            _result.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
            // maximumSimultaneousDownloads is read with getInt, and id and jsonId with getLong,
            // with no null check, matching how they are bound on write.
            _result.setMaximumSimultaneousDownloads(_cursor.getInt(_cursorIndexOfMaximumSimultaneousDownloads));
            _result.setError(_cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError));
            _result.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
            _result.setFleetImageUrl(_cursor.isNull(_cursorIndexOfFleetImageUrl) ? null : _cursor.getString(_cursorIndexOfFleetImageUrl));
            _result.setMonoColorImageUrl(_cursor.isNull(_cursorIndexOfMonoColorImageUrl) ? null : _cursor.getString(_cursorIndexOfMonoColorImageUrl));
            _result.setMonoColorFleetImageUrl(_cursor.isNull(_cursorIndexOfMonoColorFleetImageUrl) ? null : _cursor.getString(_cursorIndexOfMonoColorFleetImageUrl));
            _result.setHandshakeCharacteristicUUID(_cursor.isNull(_cursorIndexOfHandshakeCharacteristicUUID) ? null : _cursor.getString(_cursorIndexOfHandshakeCharacteristicUUID));
            _result.setShutdownCharacteristicUUID(_cursor.isNull(_cursorIndexOfShutdownCharacteristicUUID) ? null : _cursor.getString(_cursorIndexOfShutdownCharacteristicUUID));
            _result.setHandshakeServiceUUID(_cursor.isNull(_cursorIndexOfHandshakeServiceUUID) ? null : _cursor.getString(_cursorIndexOfHandshakeServiceUUID));
            _result.setCommissionDeviceCharacteristicUUID(_cursor.isNull(_cursorIndexOfCommissionDeviceCharacteristicUUID) ? null : _cursor.getString(_cursorIndexOfCommissionDeviceCharacteristicUUID));
            _result.setDeviceNameFilter(_cursor.isNull(_cursorIndexOfDeviceNameFilter) ? null : _cursor.getString(_cursorIndexOfDeviceNameFilter));
            // The stored string goes back through DBTypeConverters to rebuild the handshake steps;
            // a NULL column passes null to the converter.
            _result.setHandshakeSteps(DBTypeConverters.fromSendReceivePairList(_cursor.isNull(_cursorIndexOfHandshakeSteps) ? null : _cursor.getString(_cursorIndexOfHandshakeSteps)));
            _result.setLanguageURL(_cursor.isNull(_cursorIndexOfLanguageURL) ? null : _cursor.getString(_cursorIndexOfLanguageURL));
            _result.setLanguageURLSuffix(_cursor.isNull(_cursorIndexOfLanguageURLSuffix) ? null : _cursor.getString(_cursorIndexOfLanguageURLSuffix));
          } else {
            // A missing row is reported as a null model, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the query are freed on every path, including a throw from a column
          // lookup.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllModels(final Continuation<? super List<? extends ConfigurationModel>> continuation) {
    final String _sql = "select * from ConfigurationModel";
    // No bound arguments, and there is no ORDER BY, so rows come back in whatever order SQLite
    // returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like getModelById, this is a read run without a transaction and with a cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ConfigurationModel>>() {
      @Override
      @NonNull
      public List<? extends ConfigurationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as in getModelById, done once before the loop rather
          // than for each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateAsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAsJson");
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMaximumSimultaneousDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumSimultaneousDownloads");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfFleetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetImageUrl");
          final int _cursorIndexOfMonoColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "monoColorImageUrl");
          final int _cursorIndexOfMonoColorFleetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "monoColorFleetImageUrl");
          final int _cursorIndexOfHandshakeCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "handshakeCharacteristicUUID");
          final int _cursorIndexOfShutdownCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "shutdownCharacteristicUUID");
          final int _cursorIndexOfHandshakeServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "handshakeServiceUUID");
          final int _cursorIndexOfCommissionDeviceCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionDeviceCharacteristicUUID");
          final int _cursorIndexOfDeviceNameFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNameFilter");
          final int _cursorIndexOfHandshakeSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "handshakeSteps");
          final int _cursorIndexOfLanguageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "languageURL");
          final int _cursorIndexOfLanguageURLSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "languageURLSuffix");
          // getCount sizes the list to the row count; an empty table yields an empty list, never
          // null.
          final List<ConfigurationModel> _result = new ArrayList<ConfigurationModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // from first to last.
          while (_cursor.moveToNext()) {
            final ConfigurationModel _item;
            _item = new ConfigurationModel();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setStateAsJson(_cursor.isNull(_cursorIndexOfStateAsJson) ? null : _cursor.getString(_cursorIndexOfStateAsJson));
            _item.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
            _item.setMaximumSimultaneousDownloads(_cursor.getInt(_cursorIndexOfMaximumSimultaneousDownloads));
            _item.setError(_cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError));
            _item.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
            _item.setFleetImageUrl(_cursor.isNull(_cursorIndexOfFleetImageUrl) ? null : _cursor.getString(_cursorIndexOfFleetImageUrl));
            _item.setMonoColorImageUrl(_cursor.isNull(_cursorIndexOfMonoColorImageUrl) ? null : _cursor.getString(_cursorIndexOfMonoColorImageUrl));
            _item.setMonoColorFleetImageUrl(_cursor.isNull(_cursorIndexOfMonoColorFleetImageUrl) ? null : _cursor.getString(_cursorIndexOfMonoColorFleetImageUrl));
            _item.setHandshakeCharacteristicUUID(_cursor.isNull(_cursorIndexOfHandshakeCharacteristicUUID) ? null : _cursor.getString(_cursorIndexOfHandshakeCharacteristicUUID));
            _item.setShutdownCharacteristicUUID(_cursor.isNull(_cursorIndexOfShutdownCharacteristicUUID) ? null : _cursor.getString(_cursorIndexOfShutdownCharacteristicUUID));
            _item.setHandshakeServiceUUID(_cursor.isNull(_cursorIndexOfHandshakeServiceUUID) ? null : _cursor.getString(_cursorIndexOfHandshakeServiceUUID));
            _item.setCommissionDeviceCharacteristicUUID(_cursor.isNull(_cursorIndexOfCommissionDeviceCharacteristicUUID) ? null : _cursor.getString(_cursorIndexOfCommissionDeviceCharacteristicUUID));
            _item.setDeviceNameFilter(_cursor.isNull(_cursorIndexOfDeviceNameFilter) ? null : _cursor.getString(_cursorIndexOfDeviceNameFilter));
            // Same handshakeSteps conversion as the single-row read, so both readers rebuild the
            // same model shape.
            _item.setHandshakeSteps(DBTypeConverters.fromSendReceivePairList(_cursor.isNull(_cursorIndexOfHandshakeSteps) ? null : _cursor.getString(_cursorIndexOfHandshakeSteps)));
            _item.setLanguageURL(_cursor.isNull(_cursorIndexOfLanguageURL) ? null : _cursor.getString(_cursorIndexOfLanguageURL));
            _item.setLanguageURLSuffix(_cursor.isNull(_cursorIndexOfLanguageURLSuffix) ? null : _cursor.getString(_cursorIndexOfLanguageURLSuffix));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if building an item throws partway
          // through the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because the converters used here are reached through static calls on DBTypeConverters,
   * so no converter instances need to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
