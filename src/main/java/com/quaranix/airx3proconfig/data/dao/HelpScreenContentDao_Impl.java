/*
 * Stores help-screen content rows in the HelpScreenContentModel table of a Room database and reads
 * them back, with one insert, update and delete per model, a clear of the whole table, and three
 * queries. Every method takes a Continuation and returns an Object, handing a Callable to
 * CoroutinesRoom.execute, which runs it on a database dispatcher and resumes the caller with the
 * Callable's result. Writes wrap their statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception rolls the change back. Reads acquire a pooled query, map each
 * cursor row column by column into a new model, and close the cursor and release the query in a
 * finally block. The three adapters and the shared clear statement are built once in the
 * constructor and reused by every call on this instance.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HelpScreenContentDao_Impl implements HelpScreenContentDao {
  // Database that every adapter, shared statement and query here is bound to; each write begins
  // and ends its transaction on it.
  private final RoomDatabase __db;

  // Insert uses OR REPLACE, so inserting a model whose jsonId already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<HelpScreenContentModel> __insertionAdapterOfHelpScreenContentModel;

  // Matches rows by jsonId alone; the other fields of the passed model play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<HelpScreenContentModel> __deletionAdapterOfHelpScreenContentModel;

  // Rewrites all five columns of the row whose jsonId matches the model's.
  private final EntityDeletionOrUpdateAdapter<HelpScreenContentModel> __updateAdapterOfHelpScreenContentModel;

  // One compiled DELETE shared across deleteAll calls; each acquire must be paired with a release
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HelpScreenContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelpScreenContentModel = new EntityInsertionAdapter<HelpScreenContentModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `HelpScreenContentModel` (`jsonId`,`parentScreenId`,`parentScreenName`,`forceShowOnFirstImpression`,`analyticEvent`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpScreenContentModel value) {
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getParentScreenId());
        // A null name is bound as SQL NULL, so the column must accept NULL and reads map it back
        // to null.
        if (value.getParentScreenName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentScreenName());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the read paths treat
        // any nonzero value as true.
        _tmp = value.getForceShowOnFirstImpression() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAnalyticEvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnalyticEvent());
        }
      }
    };
    this.__deletionAdapterOfHelpScreenContentModel = new EntityDeletionOrUpdateAdapter<HelpScreenContentModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HelpScreenContentModel` WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpScreenContentModel value) {
        stmt.bindLong(1, value.getJsonId());
      }
    };
    this.__updateAdapterOfHelpScreenContentModel = new EntityDeletionOrUpdateAdapter<HelpScreenContentModel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 and the WHERE parameter are both bound to the model's jsonId, so the key of
        // the matched row stays the same and only the other four columns change.
        return "UPDATE OR REPLACE `HelpScreenContentModel` SET `jsonId` = ?,`parentScreenId` = ?,`parentScreenName` = ?,`forceShowOnFirstImpression` = ?,`analyticEvent` = ? WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpScreenContentModel value) {
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getParentScreenId());
        if (value.getParentScreenName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentScreenName());
        }
        final int _tmp;
        _tmp = value.getForceShowOnFirstImpression() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAnalyticEvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnalyticEvent());
        }
        // Parameter 6 is the WHERE key; with no row holding this jsonId the update matches nothing
        // and handle reports 0.
        stmt.bindLong(6, value.getJsonId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement; the row count it returns is not passed to the
        // caller.
        final String _query = "delete from HelpScreenContentModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final HelpScreenContentModel model,
      Continuation<? super Long> $completion) {
    // The true flag marks the work as a transaction, so Room runs it on its transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the row written, whether it was new or replaced an
          // existing jsonId.
          long _result = __insertionAdapterOfHelpScreenContentModel.insertAndReturnId(model);
          // Without this call endTransaction rolls the insert back; an exception thrown before it
          // skips it and so undoes the write.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteModel(final HelpScreenContentModel model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted: 1 when a row with this jsonId existed, 0
          // when none did.
          _total += __deletionAdapterOfHelpScreenContentModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateModel(final HelpScreenContentModel model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds the count of rows updated, 1 or 0, which is returned as the result.
          _total += __updateAdapterOfHelpScreenContentModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after it
        // ends, so it goes back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded; callers only get Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getModelsByParentScreenId(final long parentScreenId,
      Continuation<? super List<? extends HelpScreenContentModel>> $completion) {
    // Query with one placeholder, bound below; an unknown parentScreenId yields an empty list.
    final String _sql = "select * from HelpScreenContentModel where parentScreenId = ?";
    // Pooled query with room for one argument; it must be released exactly once, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentScreenId);
    // Lets the running query be aborted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends HelpScreenContentModel>>() {
      @Override
      public List<? extends HelpScreenContentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfParentScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentScreenId");
          final int _cursorIndexOfParentScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentScreenName");
          final int _cursorIndexOfForceShowOnFirstImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "forceShowOnFirstImpression");
          final int _cursorIndexOfAnalyticEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticEvent");
          // Sized to the row count up front; no matching rows gives an empty list, never null.
          final List<HelpScreenContentModel> _result = new ArrayList<HelpScreenContentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HelpScreenContentModel _item;
            _item = new HelpScreenContentModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpParentScreenId;
            _tmpParentScreenId = _cursor.getLong(_cursorIndexOfParentScreenId);
            _item.setParentScreenId(_tmpParentScreenId);
            final String _tmpParentScreenName;
            // A NULL column is checked first and kept as null rather than read as a string.
            if (_cursor.isNull(_cursorIndexOfParentScreenName)) {
              _tmpParentScreenName = null;
            } else {
              _tmpParentScreenName = _cursor.getString(_cursorIndexOfParentScreenName);
            }
            _item.setParentScreenName(_tmpParentScreenName);
            final boolean _tmpForceShowOnFirstImpression;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForceShowOnFirstImpression);
            // 0 maps to false and any other stored value to true, so 1 and 2 both read as true.
            _tmpForceShowOnFirstImpression = _tmp != 0;
            _item.setForceShowOnFirstImpression(_tmpForceShowOnFirstImpression);
            final String _tmpAnalyticEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticEvent)) {
              _tmpAnalyticEvent = null;
            } else {
              _tmpAnalyticEvent = _cursor.getString(_cursorIndexOfAnalyticEvent);
            }
            _item.setAnalyticEvent(_tmpAnalyticEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getModelById(final long jsonId,
      Continuation<? super HelpScreenContentModel> $completion) {
    // jsonId is the row key, so at most one row can match.
    final String _sql = "select * from HelpScreenContentModel where jsonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HelpScreenContentModel>() {
      @Override
      public HelpScreenContentModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfParentScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentScreenId");
          final int _cursorIndexOfParentScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentScreenName");
          final int _cursorIndexOfForceShowOnFirstImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "forceShowOnFirstImpression");
          final int _cursorIndexOfAnalyticEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticEvent");
          final HelpScreenContentModel _result;
          // Only the first row is mapped; when no row has this jsonId the result is null.
          if(_cursor.moveToFirst()) {
            _result = new HelpScreenContentModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _result.setJsonId(_tmpJsonId);
            final long _tmpParentScreenId;
            _tmpParentScreenId = _cursor.getLong(_cursorIndexOfParentScreenId);
            _result.setParentScreenId(_tmpParentScreenId);
            final String _tmpParentScreenName;
            if (_cursor.isNull(_cursorIndexOfParentScreenName)) {
              _tmpParentScreenName = null;
            } else {
              _tmpParentScreenName = _cursor.getString(_cursorIndexOfParentScreenName);
            }
            _result.setParentScreenName(_tmpParentScreenName);
            final boolean _tmpForceShowOnFirstImpression;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForceShowOnFirstImpression);
            _tmpForceShowOnFirstImpression = _tmp != 0;
            _result.setForceShowOnFirstImpression(_tmpForceShowOnFirstImpression);
            final String _tmpAnalyticEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticEvent)) {
              _tmpAnalyticEvent = null;
            } else {
              _tmpAnalyticEvent = _cursor.getString(_cursorIndexOfAnalyticEvent);
            }
            _result.setAnalyticEvent(_tmpAnalyticEvent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when a column lookup throws, so the cursor and pooled query are not left
          // open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row in whatever order SQLite yields, since the query has no ORDER BY.
  @Override
  public Object getAllModels(
      Continuation<? super List<? extends HelpScreenContentModel>> $completion) {
    final String _sql = "select * from HelpScreenContentModel";
    // Zero argument slots, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends HelpScreenContentModel>>() {
      @Override
      public List<? extends HelpScreenContentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfParentScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentScreenId");
          final int _cursorIndexOfParentScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentScreenName");
          final int _cursorIndexOfForceShowOnFirstImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "forceShowOnFirstImpression");
          final int _cursorIndexOfAnalyticEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticEvent");
          // An empty table yields an empty list rather than null.
          final List<HelpScreenContentModel> _result = new ArrayList<HelpScreenContentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HelpScreenContentModel _item;
            _item = new HelpScreenContentModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpParentScreenId;
            _tmpParentScreenId = _cursor.getLong(_cursorIndexOfParentScreenId);
            _item.setParentScreenId(_tmpParentScreenId);
            final String _tmpParentScreenName;
            if (_cursor.isNull(_cursorIndexOfParentScreenName)) {
              _tmpParentScreenName = null;
            } else {
              _tmpParentScreenName = _cursor.getString(_cursorIndexOfParentScreenName);
            }
            _item.setParentScreenName(_tmpParentScreenName);
            final boolean _tmpForceShowOnFirstImpression;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForceShowOnFirstImpression);
            _tmpForceShowOnFirstImpression = _tmp != 0;
            _item.setForceShowOnFirstImpression(_tmpForceShowOnFirstImpression);
            final String _tmpAnalyticEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticEvent)) {
              _tmpAnalyticEvent = null;
            } else {
              _tmpAnalyticEvent = _cursor.getString(_cursorIndexOfAnalyticEvent);
            }
            _item.setAnalyticEvent(_tmpAnalyticEvent);
            _result.add(_item);
          }
          // The list is returned only after every row has been mapped; the cursor is closed in the
          // finally block below.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, as every column maps to a long, an int-backed boolean or a
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
