/*
 * Stores and reads ControlTypeModel rows, each a long typeId and a nullable name, through
 * suspending calls. The constructor builds four reusable SQL adapters over the shared
 * RoomDatabase. The write methods run those adapters inside a transaction passed to
 * CoroutinesRoom.execute. The two reads build a pooled RoomSQLiteQuery, copy cursor rows into new
 * model objects, then close the cursor and release the query. The methods share only the database
 * handle and these adapters, so no call order is needed, and each hands its result back through
 * the given Continuation.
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

import com.quaranix.airx3proconfig.models.entities.static_table_generated.ControlTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room generates for {@link ControlTypeDao}, against the ControlTypeModel table
 * that mmmDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ControlTypeDao_Impl implements ControlTypeDao {
  // Shared by every adapter and by both read queries; each write method begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ControlTypeModel> __insertionAdapterOfControlTypeModel;

  private final EntityDeletionOrUpdateAdapter<ControlTypeModel> __deletionAdapterOfControlTypeModel;

  private final EntityDeletionOrUpdateAdapter<ControlTypeModel> __updateAdapterOfControlTypeModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ControlTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfControlTypeModel = new EntityInsertionAdapter<ControlTypeModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a typeId that already exists deletes the old row and writes
        // the new one instead of failing, so insertModel also acts as an upsert.
        return "INSERT OR REPLACE INTO `ControlTypeModel` (`typeId`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlTypeModel value) {
        // Parameter order must match the column list in createQuery: 1 is typeId, 2 is name; a
        // null name is stored as SQL NULL rather than failing the bind.
        stmt.bindLong(1, value.getTypeId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfControlTypeModel = new EntityDeletionOrUpdateAdapter<ControlTypeModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on typeId alone, so only the key of the passed model matters and its name is
        // ignored.
        return "DELETE FROM `ControlTypeModel` WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlTypeModel value) {
        stmt.bindLong(1, value.getTypeId());
      }
    };
    this.__updateAdapterOfControlTypeModel = new EntityDeletionOrUpdateAdapter<ControlTypeModel>(__db) {
      @Override
      public String createQuery() {
        // typeId is bound both as the new value and, in parameter 3, as the WHERE key, so the key
        // never changes; a model whose typeId has no row updates nothing.
        return "UPDATE OR REPLACE `ControlTypeModel` SET `typeId` = ?,`name` = ? WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlTypeModel value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTypeId());
      }
    };
    // One compiled statement reused across deleteAll calls; acquire and release must pair around
    // each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ControlTypeModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final ControlTypeModel model,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns normally; if it throws,
        // endTransaction in the finally block rolls the insert back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row just written.
          long _result = __insertionAdapterOfControlTypeModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final ControlTypeModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the count of rows removed, so the result is 1 when a row with this
          // typeId existed and 0 when none did.
          _total +=__deletionAdapterOfControlTypeModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final ControlTypeModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Result is 1 when a row with this typeId existed and 0 otherwise; an update never adds
          // a missing row.
          _total +=__updateAdapterOfControlTypeModel.handle(model);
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released only after it ends in the finally
        // block, so the shared statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded; callers get Unit whether the table held rows or
          // was empty.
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

  @Override
  public Object getModelById(final long typeId,
      final Continuation<? super ControlTypeModel> continuation) {
    final String _sql = "SELECT * FROM ControlTypeModel WHERE typeId = ?";
    // Pooled query object with one argument slot; it must be released exactly once, which the
    // finally block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ControlTypeModel>() {
      @Override
      public ControlTypeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so the column order of SELECT * does not
          // matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final ControlTypeModel _result;
          // Only the first row is read; when no row has this typeId the result is null, so callers
          // must handle a null model.
          if(_cursor.moveToFirst()) {
            _result = new ControlTypeModel();
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _result.setTypeId(_tmpTypeId);
            final String _tmpName;
            // A NULL name comes back as a null String, mirroring how bind stores a null name.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor first and then releasing the query returns the pooled query even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllModels(
      final Continuation<? super List<? extends ControlTypeModel>> continuation) {
    final String _sql = "SELECT * FROM ControlTypeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ControlTypeModel>>() {
      @Override
      public List<? extends ControlTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Capacity is the row count; an empty table gives an empty list, never null. There is no
          // ORDER BY, so rows come in whatever order SQLite returns them.
          final List<ControlTypeModel> _result = new ArrayList<ControlTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ControlTypeModel _item;
            _item = new ControlTypeModel();
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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

  // Empty because every column maps directly to a long or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
