/*
 * Stores and loads ProductModel rows in the SQLite table `ProductModel` through Room, and
 * implements ProductDao as coroutine-style methods that each take a Continuation. The constructor
 * builds the insert, delete and update adapters and one shared delete-all statement once, and
 * every call reuses them. Each write runs through CoroutinesRoom.execute with the in-transaction
 * flag set, and wraps its statement in an explicit begin/setTransactionSuccessful/end sequence.
 * Reads pass false plus a cancellation signal, then copy cursor columns looked up by name into a
 * new ProductModel through its setters. handshakeSteps is the one field that passes through
 * DBTypeConverters to become a string column and back.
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
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database every adapter, statement and query in this class runs against; the constructor passes
  // it to each adapter and shared statement.
  private final RoomDatabase __db;

  // Writes a full row of 16 columns with INSERT OR REPLACE; insertModel uses it to get the new row
  // id back.
  private final EntityInsertionAdapter<ProductModel> __insertionAdapterOfProductModel;

  // Deletes one row matched only by the model's jsonId, so the model's other fields play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductModel> __deletionAdapterOfProductModel;

  // Rewrites all 16 columns of the row whose jsonId equals the model's jsonId; it binds 17
  // parameters in all.
  private final EntityDeletionOrUpdateAdapter<ProductModel> __updateAdapterOfProductModel;

  // Pooled statement that empties the whole table; deleteAll must acquire it and release it again
  // so the pooled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared statement once, so each DAO call only binds
  // values and runs SQL.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductModel = new EntityInsertionAdapter<ProductModel>(__db) {
      // Binds the 16 `?` placeholders of the insert query in the exact order of its column list,
      // so position N here must stay column N there. Each nullable string is bound as SQL NULL
      // when absent, because bindString takes no null value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductModel value) {
        // jsonId is bound as a long with no null check; it is the same key that the delete and
        // update adapters put in their WHERE clause.
        stmt.bindLong(1, value.getJsonId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        // maximumSimultaneousDownloads is bound as an integer with no null branch, unlike the
        // string columns around it.
        stmt.bindLong(3, value.getMaximumSimultaneousDownloads());
        if (value.getError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getError());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getFleetImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFleetImageUrl());
        }
        if (value.getMonoColorImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonoColorImageUrl());
        }
        if (value.getMonoColorFleetImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonoColorFleetImageUrl());
        }
        if (value.getHandshakeCharacteristicUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHandshakeCharacteristicUUID());
        }
        if (value.getShutdownCharacteristicUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShutdownCharacteristicUUID());
        }
        if (value.getHandshakeServiceUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandshakeServiceUUID());
        }
        if (value.getCommissionDeviceCharacteristicUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCommissionDeviceCharacteristicUUID());
        }
        if (value.getDeviceNameFilter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceNameFilter());
        }
        // handshakeSteps has no direct SQLite type, so DBTypeConverters turns it into one string
        // first. A null result from the converter is stored as NULL in column 14.
        final String _tmp = DBTypeConverters.toSendReceivePairList(value.getHandshakeSteps());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getLanguageURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguageURL());
        }
        if (value.getLanguageURLSuffix() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguageURLSuffix());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row hits a uniqueness conflict, SQLite deletes the
        // clashing row and writes this one instead of failing. Saving a model whose key already
        // exists therefore overwrites it.
        return "INSERT OR REPLACE INTO `ProductModel` (`jsonId`,`label`,`maximumSimultaneousDownloads`,`error`,`imageUrl`,`fleetImageUrl`,`monoColorImageUrl`,`monoColorFleetImageUrl`,`handshakeCharacteristicUUID`,`shutdownCharacteristicUUID`,`handshakeServiceUUID`,`commissionDeviceCharacteristicUUID`,`deviceNameFilter`,`handshakeSteps`,`languageURL`,`languageURLSuffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfProductModel = new EntityDeletionOrUpdateAdapter<ProductModel>(__db) {
      // Only the key is bound, because the DELETE query has a single placeholder.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductModel value) {
        stmt.bindLong(1, value.getJsonId());
      }

      @Override
      public String createQuery() {
        // Matches on jsonId alone; when no row has that key, nothing is deleted and the reported
        // count is 0.
        return "DELETE FROM `ProductModel` WHERE `jsonId` = ?";
      }
    };
    this.__updateAdapterOfProductModel = new EntityDeletionOrUpdateAdapter<ProductModel>(__db) {
      // Binds placeholders 1 to 16 for the SET list in the same order as the insert adapter, then
      // binds placeholder 17 for the WHERE clause. Any column added or moved must be changed in
      // this method, in the insert adapter and in both queries together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductModel value) {
        // jsonId is written into the SET list as well; it gets the same value as the WHERE key, so
        // the row keeps its key.
        stmt.bindLong(1, value.getJsonId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindLong(3, value.getMaximumSimultaneousDownloads());
        if (value.getError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getError());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getFleetImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFleetImageUrl());
        }
        if (value.getMonoColorImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonoColorImageUrl());
        }
        if (value.getMonoColorFleetImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonoColorFleetImageUrl());
        }
        if (value.getHandshakeCharacteristicUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHandshakeCharacteristicUUID());
        }
        if (value.getShutdownCharacteristicUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShutdownCharacteristicUUID());
        }
        if (value.getHandshakeServiceUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandshakeServiceUUID());
        }
        if (value.getCommissionDeviceCharacteristicUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCommissionDeviceCharacteristicUUID());
        }
        if (value.getDeviceNameFilter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceNameFilter());
        }
        // Uses the same converter as the insert path, so both writes store handshakeSteps in one
        // string format that fromSendReceivePairList reads back.
        final String _tmp = DBTypeConverters.toSendReceivePairList(value.getHandshakeSteps());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getLanguageURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguageURL());
        }
        if (value.getLanguageURLSuffix() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguageURLSuffix());
        }
        // Placeholder 17 is the WHERE key. With jsonId 42, the statement updates the row whose
        // jsonId is 42 and sets its jsonId to 42 again.
        stmt.bindLong(17, value.getJsonId());
      }

      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a uniqueness conflict during the update by removing the
        // clashing row instead of aborting.
        return "UPDATE OR REPLACE `ProductModel` SET `jsonId` = ?,`label` = ?,`maximumSimultaneousDownloads` = ?,`error` = ?,`imageUrl` = ?,`fleetImageUrl` = ?,`monoColorImageUrl` = ?,`monoColorFleetImageUrl` = ?,`handshakeCharacteristicUUID` = ?,`shutdownCharacteristicUUID` = ?,`handshakeServiceUUID` = ?,`commissionDeviceCharacteristicUUID` = ?,`deviceNameFilter` = ?,`handshakeSteps` = ?,`languageURL` = ?,`languageURLSuffix` = ? WHERE `jsonId` = ?";
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands it out through acquire; callers must
    // give it back through release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ProductModel";
        return _query;
      }
    };
  }

  // Suspends until the insert finishes and then resumes with the row id from insertAndReturnId.
  // The work runs on Room's executor, not on the caller's thread.
  @Override
  public Object insertModel(final ProductModel model, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert atomic. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // write back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; with OR REPLACE this is also the case
          // when an older row was replaced.
          final Long _result = __insertionAdapterOfProductModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes with the number of rows removed: 0 when no row has the model's jsonId, otherwise the
  // count from the delete adapter.
  @Override
  public Object deleteModel(final ProductModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model through the deletion adapter and executes the statement, and
          // returns how many rows changed.
          final Integer _total = __deletionAdapterOfProductModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes with the number of rows the update touched; 0 means no row had the model's jsonId and
  // nothing was written, because unlike insert, update never creates a row.
  @Override
  public Object updateModel(final ProductModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // On an exception the success flag is never set, so the finally block ends the
          // transaction without committing.
          final Integer _total = __updateAdapterOfProductModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table and resumes with Unit, whether or not any rows existed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, so the finally block below must
        // release it even if the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Runs the unconditional delete; the affected-row count it returns is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release so the transaction is closed before the statement
          // goes back to the pool, including on failure.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one product by key and resumes with it, or with null when no row matches. The query
  // is prepared on the calling thread and run on Room's executor.
  @Override
  public Object getModelById(final long jsonId, final Continuation<? super ProductModel> continuation) {
    final String _sql = "select * from ProductModel where jsonId = ?";
    // Asks for a pooled query object with one argument slot; it is released in the finally block
    // of call, so each call acquires its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jsonId);
    // Gives the query a signal that coroutine cancellation can use to abort the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductModel>() {
      @Override
      public ProductModel call() throws Exception {
        // Runs the query without the copy-on-read option and with no extra cancellation signal at
        // this level.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a column dropped or renamed in the table makes this read
          // throw before any row is built.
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
          final ProductModel _result;
          // moveToFirst is false for an empty result, which leads to the null return; when several
          // rows matched, only the first is mapped.
          if (_cursor.moveToFirst()) {
            _result = new ProductModel();
            _result.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _result.setLabel(_tmpLabel);
            // Read with getInt; it is stored with bindLong, so a value outside int range would not
            // read back as written.
            _result.setMaximumSimultaneousDownloads(_cursor.getInt(_cursorIndexOfMaximumSimultaneousDownloads));
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _result.setError(_tmpError);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpFleetImageUrl;
            if (_cursor.isNull(_cursorIndexOfFleetImageUrl)) {
              _tmpFleetImageUrl = null;
            } else {
              _tmpFleetImageUrl = _cursor.getString(_cursorIndexOfFleetImageUrl);
            }
            _result.setFleetImageUrl(_tmpFleetImageUrl);
            final String _tmpMonoColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfMonoColorImageUrl)) {
              _tmpMonoColorImageUrl = null;
            } else {
              _tmpMonoColorImageUrl = _cursor.getString(_cursorIndexOfMonoColorImageUrl);
            }
            _result.setMonoColorImageUrl(_tmpMonoColorImageUrl);
            final String _tmpMonoColorFleetImageUrl;
            if (_cursor.isNull(_cursorIndexOfMonoColorFleetImageUrl)) {
              _tmpMonoColorFleetImageUrl = null;
            } else {
              _tmpMonoColorFleetImageUrl = _cursor.getString(_cursorIndexOfMonoColorFleetImageUrl);
            }
            _result.setMonoColorFleetImageUrl(_tmpMonoColorFleetImageUrl);
            final String _tmpHandshakeCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfHandshakeCharacteristicUUID)) {
              _tmpHandshakeCharacteristicUUID = null;
            } else {
              _tmpHandshakeCharacteristicUUID = _cursor.getString(_cursorIndexOfHandshakeCharacteristicUUID);
            }
            _result.setHandshakeCharacteristicUUID(_tmpHandshakeCharacteristicUUID);
            final String _tmpShutdownCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfShutdownCharacteristicUUID)) {
              _tmpShutdownCharacteristicUUID = null;
            } else {
              _tmpShutdownCharacteristicUUID = _cursor.getString(_cursorIndexOfShutdownCharacteristicUUID);
            }
            _result.setShutdownCharacteristicUUID(_tmpShutdownCharacteristicUUID);
            final String _tmpHandshakeServiceUUID;
            if (_cursor.isNull(_cursorIndexOfHandshakeServiceUUID)) {
              _tmpHandshakeServiceUUID = null;
            } else {
              _tmpHandshakeServiceUUID = _cursor.getString(_cursorIndexOfHandshakeServiceUUID);
            }
            _result.setHandshakeServiceUUID(_tmpHandshakeServiceUUID);
            final String _tmpCommissionDeviceCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfCommissionDeviceCharacteristicUUID)) {
              _tmpCommissionDeviceCharacteristicUUID = null;
            } else {
              _tmpCommissionDeviceCharacteristicUUID = _cursor.getString(_cursorIndexOfCommissionDeviceCharacteristicUUID);
            }
            _result.setCommissionDeviceCharacteristicUUID(_tmpCommissionDeviceCharacteristicUUID);
            final String _tmpDeviceNameFilter;
            if (_cursor.isNull(_cursorIndexOfDeviceNameFilter)) {
              _tmpDeviceNameFilter = null;
            } else {
              _tmpDeviceNameFilter = _cursor.getString(_cursorIndexOfDeviceNameFilter);
            }
            _result.setDeviceNameFilter(_tmpDeviceNameFilter);
            // The raw stored string is read first, and NULL becomes a Java null before the
            // converter sees it.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHandshakeSteps)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHandshakeSteps);
            }
            // Restores the list from its stored string form; the converter also receives null when
            // the column is NULL.
            _result.setHandshakeSteps(DBTypeConverters.fromSendReceivePairList(_tmp));
            final String _tmpLanguageURL;
            if (_cursor.isNull(_cursorIndexOfLanguageURL)) {
              _tmpLanguageURL = null;
            } else {
              _tmpLanguageURL = _cursor.getString(_cursorIndexOfLanguageURL);
            }
            _result.setLanguageURL(_tmpLanguageURL);
            final String _tmpLanguageURLSuffix;
            if (_cursor.isNull(_cursorIndexOfLanguageURLSuffix)) {
              _tmpLanguageURLSuffix = null;
            } else {
              _tmpLanguageURLSuffix = _cursor.getString(_cursorIndexOfLanguageURLSuffix);
            }
            _result.setLanguageURLSuffix(_tmpLanguageURLSuffix);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every product in the table and resumes with a list that is empty, never null, when the
  // table has no rows.
  @Override
  public Object getAllModels(final Continuation<? super List<? extends ProductModel>> continuation) {
    final String _sql = "select * from ProductModel";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ProductModel>>() {
      @Override
      public List<? extends ProductModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is sized from getCount up front, so it does not need to grow while rows are
          // added.
          final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row once, starting
          // with the first.
          while(_cursor.moveToNext()) {
            final ProductModel _item;
            _item = new ProductModel();
            _item.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            _item.setMaximumSimultaneousDownloads(_cursor.getInt(_cursorIndexOfMaximumSimultaneousDownloads));
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.setError(_tmpError);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpFleetImageUrl;
            if (_cursor.isNull(_cursorIndexOfFleetImageUrl)) {
              _tmpFleetImageUrl = null;
            } else {
              _tmpFleetImageUrl = _cursor.getString(_cursorIndexOfFleetImageUrl);
            }
            _item.setFleetImageUrl(_tmpFleetImageUrl);
            final String _tmpMonoColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfMonoColorImageUrl)) {
              _tmpMonoColorImageUrl = null;
            } else {
              _tmpMonoColorImageUrl = _cursor.getString(_cursorIndexOfMonoColorImageUrl);
            }
            _item.setMonoColorImageUrl(_tmpMonoColorImageUrl);
            final String _tmpMonoColorFleetImageUrl;
            if (_cursor.isNull(_cursorIndexOfMonoColorFleetImageUrl)) {
              _tmpMonoColorFleetImageUrl = null;
            } else {
              _tmpMonoColorFleetImageUrl = _cursor.getString(_cursorIndexOfMonoColorFleetImageUrl);
            }
            _item.setMonoColorFleetImageUrl(_tmpMonoColorFleetImageUrl);
            final String _tmpHandshakeCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfHandshakeCharacteristicUUID)) {
              _tmpHandshakeCharacteristicUUID = null;
            } else {
              _tmpHandshakeCharacteristicUUID = _cursor.getString(_cursorIndexOfHandshakeCharacteristicUUID);
            }
            _item.setHandshakeCharacteristicUUID(_tmpHandshakeCharacteristicUUID);
            final String _tmpShutdownCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfShutdownCharacteristicUUID)) {
              _tmpShutdownCharacteristicUUID = null;
            } else {
              _tmpShutdownCharacteristicUUID = _cursor.getString(_cursorIndexOfShutdownCharacteristicUUID);
            }
            _item.setShutdownCharacteristicUUID(_tmpShutdownCharacteristicUUID);
            final String _tmpHandshakeServiceUUID;
            if (_cursor.isNull(_cursorIndexOfHandshakeServiceUUID)) {
              _tmpHandshakeServiceUUID = null;
            } else {
              _tmpHandshakeServiceUUID = _cursor.getString(_cursorIndexOfHandshakeServiceUUID);
            }
            _item.setHandshakeServiceUUID(_tmpHandshakeServiceUUID);
            final String _tmpCommissionDeviceCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfCommissionDeviceCharacteristicUUID)) {
              _tmpCommissionDeviceCharacteristicUUID = null;
            } else {
              _tmpCommissionDeviceCharacteristicUUID = _cursor.getString(_cursorIndexOfCommissionDeviceCharacteristicUUID);
            }
            _item.setCommissionDeviceCharacteristicUUID(_tmpCommissionDeviceCharacteristicUUID);
            final String _tmpDeviceNameFilter;
            if (_cursor.isNull(_cursorIndexOfDeviceNameFilter)) {
              _tmpDeviceNameFilter = null;
            } else {
              _tmpDeviceNameFilter = _cursor.getString(_cursorIndexOfDeviceNameFilter);
            }
            _item.setDeviceNameFilter(_tmpDeviceNameFilter);
            final String _tmp;
            // Same NULL handling as the single-row read, so both read paths decode handshakeSteps
            // the same way.
            if (_cursor.isNull(_cursorIndexOfHandshakeSteps)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHandshakeSteps);
            }
            _item.setHandshakeSteps(DBTypeConverters.fromSendReceivePairList(_tmp));
            final String _tmpLanguageURL;
            if (_cursor.isNull(_cursorIndexOfLanguageURL)) {
              _tmpLanguageURL = null;
            } else {
              _tmpLanguageURL = _cursor.getString(_cursorIndexOfLanguageURL);
            }
            _item.setLanguageURL(_tmpLanguageURL);
            final String _tmpLanguageURLSuffix;
            if (_cursor.isNull(_cursorIndexOfLanguageURLSuffix)) {
              _tmpLanguageURLSuffix = null;
            } else {
              _tmpLanguageURLSuffix = _cursor.getString(_cursorIndexOfLanguageURLSuffix);
            }
            _item.setLanguageURLSuffix(_tmpLanguageURLSuffix);
            // Each row becomes its own new ProductModel, so the entries in the list share no
            // instances.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Resources are freed in the same order as in getModelById: cursor first, then the
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so this DAO asks for no converter instances; DBTypeConverters is
  // reached only through the static calls above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
