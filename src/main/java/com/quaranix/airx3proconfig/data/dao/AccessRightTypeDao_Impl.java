/*
 * Implements AccessRightTypeDao on a Room database for the AccessRightTypeModel table, whose rows
 * hold a long typeId key and a nullable name. The constructor builds four reusable statements
 * once: insert-or-replace, delete by key, update-or-replace by key, and delete-all. Each
 * suspending write method runs one of these statements inside its own transaction through
 * CoroutinesRoom.execute. The two read methods bind their arguments at call time, map cursor rows
 * to new model objects, and release the cursor and the pooled query in finally.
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

import com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRightTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessRightTypeDao_Impl implements AccessRightTypeDao {
  // Every adapter, shared statement, transaction and query in the class goes through this one
  // handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessRightTypeModel> __insertionAdapterOfAccessRightTypeModel;

  private final EntityDeletionOrUpdateAdapter<AccessRightTypeModel> __deletionAdapterOfAccessRightTypeModel;

  private final EntityDeletionOrUpdateAdapter<AccessRightTypeModel> __updateAdapterOfAccessRightTypeModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccessRightTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes an existing row with the same typeId and writes the new one
    // instead of failing, so insertModel also acts as an upsert.
    this.__insertionAdapterOfAccessRightTypeModel = new EntityInsertionAdapter<AccessRightTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccessRightTypeModel` (`typeId`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessRightTypeModel value) {
        // SQLite placeholders are 1-based, so index 1 is typeId and index 2 is name. A null name
        // goes through bindNull instead of being passed to bindString.
        stmt.bindLong(1, value.getTypeId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Only the key is bound, so a delete matches by typeId alone and removes the stored row even
    // when its name differs from the model's.
    this.__deletionAdapterOfAccessRightTypeModel = new EntityDeletionOrUpdateAdapter<AccessRightTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AccessRightTypeModel` WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessRightTypeModel value) {
        stmt.bindLong(1, value.getTypeId());
      }
    };
    // The key is bound twice. Position 1 sets typeId to the model's value and position 3 selects
    // the row by that same value, so for typeId 5 the statement runs SET typeId = 5 ... WHERE
    // typeId = 5 and never changes a row's key.
    this.__updateAdapterOfAccessRightTypeModel = new EntityDeletionOrUpdateAdapter<AccessRightTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `AccessRightTypeModel` SET `typeId` = ?,`name` = ? WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessRightTypeModel value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTypeId());
      }
    };
    // This statement takes no arguments and is pooled. Each deleteAll call acquires it and must
    // hand it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AccessRightTypeModel";
        return _query;
      }
    };
  }

  // The method returns Object because it is a Kotlin suspend function seen from Java. The value is
  // either the result or a suspension marker, and in the second case the result arrives through
  // continuation.
  @Override
  public Object insertModel(final AccessRightTypeModel model,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw, so a failure ends
        // the transaction without committing.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAccessRightTypeModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final AccessRightTypeModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total is 1 when a row with the model's typeId existed and 0 when none did, since the
        // delete matches the unique key.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfAccessRightTypeModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final AccessRightTypeModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // An update of a typeId that has no row affects 0 rows and inserts nothing.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfAccessRightTypeModel.handle(model);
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
        // The statement is acquired before the transaction begins and released after it ends. The
        // finally block therefore both closes the transaction and returns the statement, even when
        // the delete throws.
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

  @Override
  public Object getModelById(final long typeId,
      final Continuation<? super AccessRightTypeModel> continuation) {
    final String _sql = "select * from AccessRightTypeModel where typeId = ?";
    // The pooled query is sized for one argument, and typeId is bound here, before the Callable
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    // The signal lets the cursor query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks this call as a read, so no transaction wraps the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccessRightTypeModel>() {
      @Override
      public AccessRightTypeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final AccessRightTypeModel _result;
          // Only the first row is read. With typeId as the key there is at most one, and a missing
          // row yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            _result = new AccessRightTypeModel();
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _result.setTypeId(_tmpTypeId);
            final String _tmpName;
            // isNull is checked first so that an SQL NULL becomes a null name.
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
          // The query is released only after the cursor closes, because it goes back to a shared
          // pool and may be reused with new bindings.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllModels(
      final Continuation<? super List<? extends AccessRightTypeModel>> continuation) {
    final String _sql = "select * from AccessRightTypeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends AccessRightTypeModel>>() {
      @Override
      public List<? extends AccessRightTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is presized from the cursor count, and an empty table yields an empty list,
          // not null.
          final List<AccessRightTypeModel> _result = new ArrayList<AccessRightTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccessRightTypeModel _item;
            _item = new AccessRightTypeModel();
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

  // No type converters are needed because both columns map directly to a long and a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
