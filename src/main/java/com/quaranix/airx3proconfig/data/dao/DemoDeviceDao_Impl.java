/*
 * Stores and reads DeviceModel rows through suspending calls. Each row has eight columns: a
 * nullable Long id, nullable strings for device type, device name, two date strings, an error
 * message and an image URL, and a boolean selection flag kept as 0 or 1. The constructor prepares
 * insert, delete-by-id, update-by-id and clear-table statements over the shared RoomDatabase.
 * insertModel, deleteModel, updateModel and deleteAll each run one of these in its own transaction
 * through CoroutinesRoom.execute. getModelById and getAllModels run pooled SELECT queries and copy
 * each cursor row into a new DeviceModel through its setters. Binds and reads all use the same
 * column order, so adding a column means changing the SQL, both full bind methods and both read
 * loops together.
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

import com.quaranix.airx3proconfig.models.entities.DeviceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room generates for {@link DemoDeviceDao}, against the DeviceModel table
 * that mmmDatabase_Impl creates. A null id is bound as NULL, so SQLite picks the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DemoDeviceDao_Impl implements DemoDeviceDao {
  // Shared by every adapter and both queries; each write method opens and closes its own
  // transaction on it, so no call depends on another having run first.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceModel> __insertionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __deletionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __updateAdapterOfDeviceModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DemoDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceModel = new EntityInsertionAdapter<DeviceModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns an insert with an existing id into a replace, deleting the old row and
        // writing the new values instead of raising a constraint failure.
        return "INSERT OR REPLACE INTO `DeviceModel` (`id`,`deviceType`,`deviceName`,`dateAddedStr`,`dateLastConnectedStr`,`errorMessage`,`isSelected`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        // Parameters 1 to 8 follow the column list in createQuery, and each nullable field becomes
        // SQL NULL when it is null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getDateAddedStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateAddedStr());
        }
        if (value.getDateLastConnectedStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateLastConnectedStr());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getErrorMessage());
        }
        // The boolean is stored as an integer, true as 1 and false as 0.
        final int _tmp7 = value.getIsSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared. A model with a null id binds NULL, and because NULL = NULL is
        // never true in SQL, such a delete removes no row and reports 0.
        return "DELETE FROM `DeviceModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, including id to its own value, and the row is matched on the id
        // bound as parameter 9, so the key stays fixed; a null id matches no row and the update
        // changes nothing.
        return "UPDATE OR REPLACE `DeviceModel` SET `id` = ?,`deviceType` = ?,`deviceName` = ?,`dateAddedStr` = ?,`dateLastConnectedStr` = ?,`errorMessage` = ?,`isSelected` = ?,`imageUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getDateAddedStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateAddedStr());
        }
        if (value.getDateLastConnectedStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateLastConnectedStr());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getErrorMessage());
        }
        final int _tmp7 = value.getIsSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // Parameter 9 is the WHERE key; it repeats the same id, so an update cannot move a row to
        // a different key.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    // Compiled once and reused by each deleteAll call; acquire and release must pair, which the
    // finally block there ensures.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final DeviceModel model, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned or kept. For a model inserted with a null id, this
          // return value is the only report of the new key, since this method does not write it
          // back into model.
          long _result = __insertionAdapterOfDeviceModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final DeviceModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed: 1 when a row with this id existed, and 0
          // when none did or the id is null.
          _total +=__deletionAdapterOfDeviceModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final DeviceModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Result is 1 when the id matched a row and 0 otherwise; an update never creates a
          // missing row.
          _total +=__updateAdapterOfDeviceModel.handle(model);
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
        // Acquired outside the transaction and released after endTransaction, so the shared
        // statement returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows is dropped; the caller gets Unit for a full or an empty
          // table alike.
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
  public Object getModelById(final long id, final Continuation<? super DeviceModel> continuation) {
    final String _sql = "SELECT * FROM DeviceModel WHERE id = ?";
    // Pooled query with one bind slot for id; it is released once, in the finally block below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceModel>() {
      @Override
      public DeviceModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name before any row is read, so the column order of
          // SELECT * does not matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDateAddedStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAddedStr");
          final int _cursorIndexOfDateLastConnectedStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastConnectedStr");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final DeviceModel _result;
          // Only the first row is mapped; if no row has this id the result is null.
          if(_cursor.moveToFirst()) {
            _result = new DeviceModel();
            final Long _tmpId;
            // The isNull check keeps a NULL id as a null Long instead of reading it as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            _result.setDeviceType(_tmpDeviceType);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _result.setDeviceName(_tmpDeviceName);
            final String _tmpDateAddedStr;
            if (_cursor.isNull(_cursorIndexOfDateAddedStr)) {
              _tmpDateAddedStr = null;
            } else {
              _tmpDateAddedStr = _cursor.getString(_cursorIndexOfDateAddedStr);
            }
            _result.setDateAddedStr(_tmpDateAddedStr);
            final String _tmpDateLastConnectedStr;
            if (_cursor.isNull(_cursorIndexOfDateLastConnectedStr)) {
              _tmpDateLastConnectedStr = null;
            } else {
              _tmpDateLastConnectedStr = _cursor.getString(_cursorIndexOfDateLastConnectedStr);
            }
            _result.setDateLastConnectedStr(_tmpDateLastConnectedStr);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _result.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsSelected;
            // Any non-zero integer reads as true, so a stored 1 or 2 both give true and only 0
            // gives false.
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            _result.setIsSelected(_tmpIsSelected);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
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

  @Override
  public Object getAllModels(final Continuation<? super List<? extends DeviceModel>> continuation) {
    final String _sql = "SELECT * FROM DeviceModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends DeviceModel>>() {
      @Override
      public List<? extends DeviceModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDateAddedStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAddedStr");
          final int _cursorIndexOfDateLastConnectedStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastConnectedStr");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // Sized to the row count; an empty table returns an empty list rather than null. There
          // is no ORDER BY, so the list follows whatever order SQLite returns.
          final List<DeviceModel> _result = new ArrayList<DeviceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceModel _item;
            // Each row gets a fresh DeviceModel and no object is reused between iterations, so
            // callers can keep or change items independently.
            _item = new DeviceModel();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            _item.setDeviceType(_tmpDeviceType);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDateAddedStr;
            if (_cursor.isNull(_cursorIndexOfDateAddedStr)) {
              _tmpDateAddedStr = null;
            } else {
              _tmpDateAddedStr = _cursor.getString(_cursorIndexOfDateAddedStr);
            }
            _item.setDateAddedStr(_tmpDateAddedStr);
            final String _tmpDateLastConnectedStr;
            if (_cursor.isNull(_cursorIndexOfDateLastConnectedStr)) {
              _tmpDateLastConnectedStr = null;
            } else {
              _tmpDateLastConnectedStr = _cursor.getString(_cursorIndexOfDateLastConnectedStr);
            }
            _item.setDateLastConnectedStr(_tmpDateLastConnectedStr);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            _item.setIsSelected(_tmpIsSelected);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the query goes back to the pool, on normal return and on
          // exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column is a Long, String or boolean that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
