/*
 * Stores, changes and reads LogHistoryModel rows for suspend callers. Every public method hands a
 * Callable to CoroutinesRoom.execute, which runs it away from the caller and resumes the given
 * continuation with its value. Writes run with the transaction flag set and wrap one prepared
 * statement in begin, set-successful and end. Reads run a SELECT and copy each cursor row, column
 * by column, into a new model. The adapters and the shared delete statement are built once in the
 * constructor and reused by every call on the same RoomDatabase.
 */
package com.quaranix.airx3proconfig.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel;
import java.util.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room generates for {@link LogHistoryDao}, against the LogHistoryModel
 * table that mmmDatabase_Impl creates. An id of 0 is inserted as NULL, so SQLite picks the key, and
 * logDateTime goes through the DBTypeConverters date pair.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogHistoryDao_Impl implements LogHistoryDao {
  // Database that every adapter, statement and query in this class runs against; it is passed in
  // once and never replaced.
  private final RoomDatabase __db;

  // Insert statement reused by insertModel; it takes its SQL from createQuery and fills the
  // placeholders through bind for each model.
  private final EntityInsertionAdapter<LogHistoryModel> __insertionAdapterOfLogHistoryModel;

  // Used by deleteModel; handle binds the model and reports how many rows the statement changed.
  private final EntityDeletionOrUpdateAdapter<LogHistoryModel> __deletionAdapterOfLogHistoryModel;

  // Used by updateModel, with the same handle contract as the delete adapter.
  private final EntityDeletionOrUpdateAdapter<LogHistoryModel> __updateAdapterOfLogHistoryModel;

  // Reusable statement that empties the table; deleteAll acquires it before each call and releases
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogHistoryModel = new EntityInsertionAdapter<LogHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a unique or primary key is removed and the new
        // one is written. Inserting a model whose key already exists therefore overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `LogHistoryModel` (`id`,`logTypeId`,`title`,`subTitle`,`body`,`imageUrl`,`byUserName`,`logInfoJson`,`logDateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogHistoryModel value) {
        // Bound as a plain long, and the nullif in the SQL turns a 0 here into NULL. For example,
        // id 0 lets SQLite assign the key, while id 42 is stored as 42.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLogTypeId());
        // A nullable text column is bound as SQL NULL when its getter returns null, because
        // bindString can't take a null. The same pattern repeats for columns 4 to 8.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getByUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getByUserName());
        }
        if (value.getLogInfoJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogInfoJson());
        }
        // The Date becomes a long through the shared converter, so the column holds a number.
        // getModelById and getAllModels turn it back with fromLongToDate.
        final long _tmp9 = DBTypeConverters.toLongFromDate(value.getLogDateTime());
        stmt.bindLong(9, _tmp9);
      }
    };
    this.__deletionAdapterOfLogHistoryModel = new EntityDeletionOrUpdateAdapter<LogHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; every other field of the model is ignored.
        return "DELETE FROM `LogHistoryModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogHistoryModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogHistoryModel = new EntityDeletionOrUpdateAdapter<LogHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, the key included, on the row whose id equals the model's id. A model
        // whose id matches no row changes nothing, so an update never inserts.
        return "UPDATE OR REPLACE `LogHistoryModel` SET `id` = ?,`logTypeId` = ?,`title` = ?,`subTitle` = ?,`body` = ?,`imageUrl` = ?,`byUserName` = ?,`logInfoJson` = ?,`logDateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogHistoryModel value) {
        // Placeholders 1 to 9 follow the same order and null handling as the insert adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLogTypeId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getByUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getByUserName());
        }
        if (value.getLogInfoJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogInfoJson());
        }
        final long _tmp9 = DBTypeConverters.toLongFromDate(value.getLogDateTime());
        stmt.bindLong(9, _tmp9);
        // The same id fills the WHERE clause, so the key column is set to the value it already
        // holds.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes and no parameters are bound.
        final String _query = "DELETE FROM LogHistoryModel";
        return _query;
      }
    };
  }

  // Delivers the row id of the written row through the continuation. With id 0 this is the key
  // SQLite chose, and the caller needs it for later updateModel or deleteModel calls, since both
  // match on id.
  @Override
  public Object insertModel(final LogHistoryModel model, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs. An exception from the
        // insert skips that call, and endTransaction in finally then rolls back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLogHistoryModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Delivers the number of rows removed: 1 when a row has the model's id, 0 when none does.
  @Override
  public Object deleteModel(final LogHistoryModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0, so the count from handle, which is the number of rows its statement
        // changed, is the whole result.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLogHistoryModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Delivers the number of rows changed, which is 0 when no row has the model's id.
  @Override
  public Object updateModel(final LogHistoryModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLogHistoryModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table and delivers Unit; the number of removed rows is discarded.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Delivers the row with the given id, or null when there is none.
  @Override
  public Object getModelById(final long id, final Continuation<? super LogHistoryModel> continuation) {
    final String _sql = "SELECT * FROM LogHistoryModel WHERE id = ?";
    // The query and its bound id are prepared on the calling thread before execute. The pooled
    // statement is released in the finally of call, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogHistoryModel>() {
      @Override
      public LogHistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "logTypeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfByUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "byUserName");
          final int _cursorIndexOfLogInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfoJson");
          final int _cursorIndexOfLogDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logDateTime");
          final LogHistoryModel _result;
          // Only the first row is read; any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new LogHistoryModel();
            final long _tmpId;
            // id and logTypeId are read as primitive longs, with no NULL check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpLogTypeId;
            _tmpLogTypeId = _cursor.getLong(_cursorIndexOfLogTypeId);
            _result.setLogTypeId(_tmpLogTypeId);
            final String _tmpTitle;
            // Text columns keep NULL as null rather than turning it into an empty string; the same
            // check repeats for each text column below.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _result.setSubTitle(_tmpSubTitle);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _result.setBody(_tmpBody);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpByUserName;
            if (_cursor.isNull(_cursorIndexOfByUserName)) {
              _tmpByUserName = null;
            } else {
              _tmpByUserName = _cursor.getString(_cursorIndexOfByUserName);
            }
            _result.setByUserName(_tmpByUserName);
            final String _tmpLogInfoJson;
            if (_cursor.isNull(_cursorIndexOfLogInfoJson)) {
              _tmpLogInfoJson = null;
            } else {
              _tmpLogInfoJson = _cursor.getString(_cursorIndexOfLogInfoJson);
            }
            _result.setLogInfoJson(_tmpLogInfoJson);
            final Date _tmpLogDateTime;
            // The stored number goes back through the converter pair that bind used, so a value
            // written by the adapters round-trips to a Date.
            _tmpLogDateTime = DBTypeConverters.fromLongToDate(_cursor.getLong(_cursorIndexOfLogDateTime));
            _result.setLogDateTime(_tmpLogDateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Delivers every row in a new list, and an empty table gives an empty list, not null. The query
  // has no ORDER BY, so SQLite promises no particular row order.
  @Override
  public Object getAllModels(final Continuation<? super List<? extends LogHistoryModel>> continuation) {
    final String _sql = "SELECT * FROM LogHistoryModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Uses the same cancellation signal and the same no-transaction read as getModelById.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends LogHistoryModel>>() {
      @Override
      public List<? extends LogHistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "logTypeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfByUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "byUserName");
          final int _cursorIndexOfLogInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfoJson");
          final int _cursorIndexOfLogDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logDateTime");
          // The list is sized from the row count, so it does not grow while rows are added.
          final List<LogHistoryModel> _result = new ArrayList<LogHistoryModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once, the first
          // included.
          while(_cursor.moveToNext()) {
            final LogHistoryModel _item;
            _item = new LogHistoryModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpLogTypeId;
            _tmpLogTypeId = _cursor.getLong(_cursorIndexOfLogTypeId);
            _item.setLogTypeId(_tmpLogTypeId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _item.setSubTitle(_tmpSubTitle);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item.setBody(_tmpBody);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpByUserName;
            if (_cursor.isNull(_cursorIndexOfByUserName)) {
              _tmpByUserName = null;
            } else {
              _tmpByUserName = _cursor.getString(_cursorIndexOfByUserName);
            }
            _item.setByUserName(_tmpByUserName);
            final String _tmpLogInfoJson;
            if (_cursor.isNull(_cursorIndexOfLogInfoJson)) {
              _tmpLogInfoJson = null;
            } else {
              _tmpLogInfoJson = _cursor.getString(_cursorIndexOfLogInfoJson);
            }
            _item.setLogInfoJson(_tmpLogInfoJson);
            final Date _tmpLogDateTime;
            _tmpLogDateTime = DBTypeConverters.fromLongToDate(_cursor.getLong(_cursorIndexOfLogDateTime));
            _item.setLogDateTime(_tmpLogDateTime);
            // Each row becomes its own new model; no instance is reused between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists no converter classes for Room to supply, because the date conversions here are static
  // calls on DBTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
