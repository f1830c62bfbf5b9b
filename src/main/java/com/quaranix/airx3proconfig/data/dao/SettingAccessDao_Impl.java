/*
 * Stores and reads SettingAccessModel rows through a shared RoomDatabase, acting as the
 * implementation of SettingAccessDao. The constructor prepares the insert, delete, update and
 * delete-all statements once. Each write method runs through CoroutinesRoom.execute as a
 * suspending call and wraps its statement in its own transaction. The two read methods bind their
 * query, run it off a cursor and copy every row into a new SettingAccessModel. The delete-all
 * statement is pooled: it is acquired per call and released in a finally block.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingAccessModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingAccessDao_Impl implements SettingAccessDao {
  // Database handle shared by every adapter and query below; all reads and writes go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingAccessModel> __insertionAdapterOfSettingAccessModel;

  private final EntityDeletionOrUpdateAdapter<SettingAccessModel> __deletionAdapterOfSettingAccessModel;

  private final EntityDeletionOrUpdateAdapter<SettingAccessModel> __updateAdapterOfSettingAccessModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SettingAccessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingAccessModel = new EntityInsertionAdapter<SettingAccessModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an unsaved model with id 0 does not write key
        // 0. Because of OR REPLACE, inserting a model with id 5 when row 5 exists replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `SettingAccessModel` (`id`,`settingModelJsonId`,`accessRoleModelTypeId`,`accessRightModelTypeId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingAccessModel value) {
        // Bind positions must follow the column order in the INSERT text: id, setting id, role id,
        // right id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSettingModelJsonId());
        // The role id is the only reference-typed field, so null is bound explicitly; the other
        // three are primitive longs.
        if (value.getAccessRoleModelTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessRoleModelTypeId());
        }
        stmt.bindLong(4, value.getAccessRightModelTypeId());
      }
    };
    this.__deletionAdapterOfSettingAccessModel = new EntityDeletionOrUpdateAdapter<SettingAccessModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; the model's other fields are ignored.
        return "DELETE FROM `SettingAccessModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingAccessModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSettingAccessModel = new EntityDeletionOrUpdateAdapter<SettingAccessModel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 5 is the key being matched, and OR REPLACE removes any other row whose new
        // values would break a uniqueness constraint.
        return "UPDATE OR REPLACE `SettingAccessModel` SET `id` = ?,`settingModelJsonId` = ?,`accessRoleModelTypeId` = ?,`accessRightModelTypeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingAccessModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSettingModelJsonId());
        if (value.getAccessRoleModelTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessRoleModelTypeId());
        }
        stmt.bindLong(4, value.getAccessRightModelTypeId());
        // The same id is bound to parameters 1 and 5, so the update finds the row by the model's
        // own id and never changes it; if no row has that id, nothing changes and handle returns
        // 0.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "delete from SettingAccessModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final SettingAccessModel model,
      final Continuation<? super Long> continuation) {
    // The second argument asks CoroutinesRoom to run this write as a transaction, and the callable
    // opens its own transaction inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned or reused, which matters when the model arrived
          // with id 0.
          final Long _result = __insertionAdapterOfSettingAccessModel.insertAndReturnId(model);
          // Must come before endTransaction; without it the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final SettingAccessModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, so the result is 0 when no row had the
          // model's id and 1 when it was removed.
          _total +=__deletionAdapterOfSettingAccessModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final SettingAccessModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // As with delete, the count is 0 when the model's id matches no row.
          _total +=__updateAdapterOfSettingAccessModel.handle(model);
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
        // The shared statement is taken before the transaction starts and returned in finally
        // after it ends, so it goes back to the pool even when the delete throws.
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
  public Object getModelById(final long id,
      final Continuation<? super List<? extends SettingAccessModel>> continuation) {
    final String _sql = "select * from SettingAccessModel where id = ?";
    // The second argument is the number of placeholders in the SQL, here one for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is handed to CoroutinesRoom so the read can be cancelled with its coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction, unlike the writes above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SettingAccessModel>>() {
      @Override
      public List<? extends SettingAccessModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSettingModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingModelJsonId");
          final int _cursorIndexOfAccessRoleModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRoleModelTypeId");
          final int _cursorIndexOfAccessRightModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightModelTypeId");
          // Presized with the cursor's row count; no match yields an empty list, never null.
          final List<SettingAccessModel> _result = new ArrayList<SettingAccessModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SettingAccessModel _item;
            _item = new SettingAccessModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSettingModelJsonId;
            _tmpSettingModelJsonId = _cursor.getLong(_cursorIndexOfSettingModelJsonId);
            _item.setSettingModelJsonId(_tmpSettingModelJsonId);
            final String _tmpAccessRoleModelTypeId;
            // A NULL role id becomes Java null rather than being read as a string.
            if (_cursor.isNull(_cursorIndexOfAccessRoleModelTypeId)) {
              _tmpAccessRoleModelTypeId = null;
            } else {
              _tmpAccessRoleModelTypeId = _cursor.getString(_cursorIndexOfAccessRoleModelTypeId);
            }
            _item.setAccessRoleModelTypeId(_tmpAccessRoleModelTypeId);
            final long _tmpAccessRightModelTypeId;
            _tmpAccessRightModelTypeId = _cursor.getLong(_cursorIndexOfAccessRightModelTypeId);
            _item.setAccessRightModelTypeId(_tmpAccessRightModelTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllModels(
      final Continuation<? super List<? extends SettingAccessModel>> continuation) {
    // Zero placeholders, so nothing is bound before the query runs.
    final String _sql = "select * from SettingAccessModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SettingAccessModel>>() {
      @Override
      public List<? extends SettingAccessModel> call() throws Exception {
        // Rows are mapped exactly as in getModelById; a change to the columns must be made in both
        // loops.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSettingModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingModelJsonId");
          final int _cursorIndexOfAccessRoleModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRoleModelTypeId");
          final int _cursorIndexOfAccessRightModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightModelTypeId");
          final List<SettingAccessModel> _result = new ArrayList<SettingAccessModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SettingAccessModel _item;
            _item = new SettingAccessModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSettingModelJsonId;
            _tmpSettingModelJsonId = _cursor.getLong(_cursorIndexOfSettingModelJsonId);
            _item.setSettingModelJsonId(_tmpSettingModelJsonId);
            final String _tmpAccessRoleModelTypeId;
            if (_cursor.isNull(_cursorIndexOfAccessRoleModelTypeId)) {
              _tmpAccessRoleModelTypeId = null;
            } else {
              _tmpAccessRoleModelTypeId = _cursor.getString(_cursorIndexOfAccessRoleModelTypeId);
            }
            _item.setAccessRoleModelTypeId(_tmpAccessRoleModelTypeId);
            final long _tmpAccessRightModelTypeId;
            _tmpAccessRightModelTypeId = _cursor.getLong(_cursorIndexOfAccessRightModelTypeId);
            _item.setAccessRightModelTypeId(_tmpAccessRightModelTypeId);
            _result.add(_item);
          }
          // An empty table gives an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
