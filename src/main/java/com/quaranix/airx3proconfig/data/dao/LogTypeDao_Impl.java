/*
 * Stores, changes and reads LogTypeModel rows, each a typeId and a name, for suspend callers.
 * Every public method hands a Callable to CoroutinesRoom.execute, and the result reaches the
 * caller through the continuation. Writes wrap one statement in a transaction, while reads copy
 * cursor rows into new models. The insert, delete and update adapters and the delete-all statement
 * are built once in the constructor and reused on each call.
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

import com.quaranix.airx3proconfig.models.entities.static_table_generated.LogTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room generates for {@link LogTypeDao}, against the LogTypeModel table
 * that mmmDatabase_Impl creates. typeId may be NULL there, so it is bound and read as a boxed Long.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogTypeDao_Impl implements LogTypeDao {
  // Database that every statement and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogTypeModel> __insertionAdapterOfLogTypeModel;

  private final EntityDeletionOrUpdateAdapter<LogTypeModel> __deletionAdapterOfLogTypeModel;

  private final EntityDeletionOrUpdateAdapter<LogTypeModel> __updateAdapterOfLogTypeModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogTypeModel = new EntityInsertionAdapter<LogTypeModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a unique or primary key is replaced instead of
        // failing the insert. Unlike the history table, no nullif is applied, so typeId goes in
        // exactly as given.
        return "INSERT OR REPLACE INTO `LogTypeModel` (`typeId`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTypeModel value) {
        // A null typeId is bound as SQL NULL instead of going through bindLong.
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfLogTypeModel = new EntityDeletionOrUpdateAdapter<LogTypeModel>(__db) {
      @Override
      public String createQuery() {
        // A model with a null typeId binds NULL, and typeId = NULL is never true in SQL, so such a
        // delete removes nothing and reports 0.
        return "DELETE FROM `LogTypeModel` WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTypeModel value) {
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
      }
    };
    this.__updateAdapterOfLogTypeModel = new EntityDeletionOrUpdateAdapter<LogTypeModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites both columns on the row that has the model's typeId. As with delete, a null
        // typeId matches no row, and a typeId that has no row changes nothing.
        return "UPDATE OR REPLACE `LogTypeModel` SET `typeId` = ?,`name` = ? WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTypeModel value) {
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Placeholder 3 is the WHERE key and takes the same typeId as placeholder 1.
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTypeId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row and binds no parameters.
        final String _query = "DELETE FROM LogTypeModel";
        return _query;
      }
    };
  }

  // Delivers the row id SQLite reports for the written row.
  @Override
  public Object insertModel(final LogTypeModel model,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only when setTransactionSuccessful is reached; an exception
        // rolls it back in endTransaction.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLogTypeModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Delivers the number of rows the delete statement removed.
  @Override
  public Object deleteModel(final LogTypeModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLogTypeModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Delivers the number of rows the update statement changed.
  @Override
  public Object updateModel(final LogTypeModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLogTypeModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table and delivers Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released after the transaction ends, even when the delete throws.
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

  // Takes a primitive long, so a row whose typeId is NULL can't be fetched here. Delivers null
  // when no row matches.
  @Override
  public Object getModelById(final long typeId,
      final Continuation<? super LogTypeModel> continuation) {
    final String _sql = "SELECT * FROM LogTypeModel WHERE typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    // Lets a cancelled coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogTypeModel>() {
      @Override
      public LogTypeModel call() throws Exception {
        // The statement is released in finally, after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final LogTypeModel _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            _result = new LogTypeModel();
            final Long _tmpTypeId;
            // typeId is read as a boxed Long, so a NULL column stays null instead of being read as
            // a number.
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
            _result.setTypeId(_tmpTypeId);
            final String _tmpName;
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Delivers every row in a new list, which is empty when the table is empty. The query has no
  // ORDER BY, so the row order is not fixed.
  @Override
  public Object getAllModels(
      final Continuation<? super List<? extends LogTypeModel>> continuation) {
    final String _sql = "SELECT * FROM LogTypeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends LogTypeModel>>() {
      @Override
      public List<? extends LogTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is presized to the row count.
          final List<LogTypeModel> _result = new ArrayList<LogTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogTypeModel _item;
            _item = new LogTypeModel();
            final Long _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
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

  // No converter classes are needed, because both columns map straight to a Long and a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
