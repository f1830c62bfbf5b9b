/*
 * Keeps a single string file as a blob in the LanguageModel table of a Room database, with insert,
 * update, delete, a clear of the table and a read of one row. Each method hands a Callable to
 * CoroutinesRoom.execute together with the caller's Continuation and returns the Object it gives
 * back. Writes run inside a transaction that is marked successful only after the statement
 * finishes, so a failure rolls it back. The read maps at most one row into a new model and closes
 * its cursor and releases its pooled query in a finally block. The adapters and the shared clear
 * statement are created once in the constructor.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.LanguageModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  // Database that the adapters, the shared clear statement and the read query all run against.
  private final RoomDatabase __db;

  // Insert that replaces any row sharing the same id.
  private final EntityInsertionAdapter<LanguageModel> __insertionAdapterOfLanguageModel;

  private final EntityDeletionOrUpdateAdapter<LanguageModel> __deletionAdapterOfLanguageModel;

  private final EntityDeletionOrUpdateAdapter<LanguageModel> __updateAdapterOfLanguageModel;

  // Shared compiled DELETE; each acquire is paired with a release in deleteAllStrings.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStrings;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageModel = new EntityInsertionAdapter<LanguageModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which makes SQLite assign a fresh rowid; for example
        // id 0 inserts a new row, while id 5 inserts or replaces row 5.
        return "INSERT OR REPLACE INTO `LanguageModel` (`id`,`stringFile`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getStringFile() == null) {
          stmt.bindNull(2);
        } else {
          // The byte array is stored as a blob; a null array is bound as SQL NULL above.
          stmt.bindBlob(2, value.getStringFile());
        }
      }
    };
    this.__deletionAdapterOfLanguageModel = new EntityDeletionOrUpdateAdapter<LanguageModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LanguageModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLanguageModel = new EntityDeletionOrUpdateAdapter<LanguageModel>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 3 both carry the model's id, so the row keeps its key and only
        // stringFile changes.
        return "UPDATE OR REPLACE `LanguageModel` SET `id` = ?,`stringFile` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getStringFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getStringFile());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllStrings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LanguageModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final LanguageModel model, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // For a model with id 0 this is the rowid SQLite generated, which callers can store back
          // on the model.
          long _result = __insertionAdapterOfLanguageModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteModel(final LanguageModel model, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds 1 if a row with this id was deleted and 0 if none existed.
          _total += __deletionAdapterOfLanguageModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateModel(final LanguageModel model, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // An id with no row updates nothing and returns 0.
          _total += __updateAdapterOfLanguageModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllStrings(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStrings.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStrings.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllStrings(Continuation<? super LanguageModel> $completion) {
    // limit 1 returns at most one row; with no ORDER BY, which row comes back is not defined when
    // the table holds several.
    final String _sql = "select * from LanguageModel limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LanguageModel>() {
      @Override
      public LanguageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStringFile = CursorUtil.getColumnIndexOrThrow(_cursor, "stringFile");
          final LanguageModel _result;
          // An empty table gives a null result instead of a model.
          if(_cursor.moveToFirst()) {
            _result = new LanguageModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final byte[] _tmpStringFile;
            // A NULL blob is kept as null rather than read as an empty array.
            if (_cursor.isNull(_cursorIndexOfStringFile)) {
              _tmpStringFile = null;
            } else {
              _tmpStringFile = _cursor.getBlob(_cursorIndexOfStringFile);
            }
            _result.setStringFile(_tmpStringFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, as the columns map to a long and a byte array.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
