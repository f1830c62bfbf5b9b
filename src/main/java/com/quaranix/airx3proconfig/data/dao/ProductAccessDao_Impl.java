/*
 * Reads and writes ProductAccessModel rows through Room, exposing each operation as a suspend call
 * that reports its result through the Continuation. Writes use three entity adapters (insert,
 * delete, update) and one shared statement that empties the table. Each write runs inside an
 * explicit transaction through CoroutinesRoom.execute. Reads bind a pooled RoomSQLiteQuery, walk
 * the cursor and copy each row column by column into a new ProductAccessModel. The adapters and
 * the shared statement are created once in the constructor against the same database and reused by
 * every call.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductAccessModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ProductAccessDao_Impl implements ProductAccessDao {
  /**
   * Every adapter, statement and query in this class runs against this database, and each method
   * opens and closes its transaction on it.
   */
  private final RoomDatabase db;

  /**
   * With INSERT OR REPLACE, a row that would violate a constraint is removed and the new row takes
   * its place, so the insert does not fail.
   */
  private final EntityInsertionAdapter<ProductAccessModel> __insertionAdapterOfProductAccessModel;

  private final EntityDeletionOrUpdateAdapter<ProductAccessModel> __deletionAdapterOfProductAccessModel;

  private final EntityDeletionOrUpdateAdapter<ProductAccessModel> __updateAdapterOfProductAccessModel;

  /**
   * A single compiled DELETE statement; deleteAll borrows it with acquire and must hand it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductAccessDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProductAccessModel = new EntityInsertionAdapter<ProductAccessModel>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are filled by bind below in this exact column order, so any change
        // to the column list must be matched by the bind indices.
        return "INSERT OR REPLACE INTO `ProductAccessModel` (`id`,`productModelJsonId`,`accessRoleModelTypeId`,`accessRightModelTypeId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAccessModel value) {
        // id and accessRoleModelTypeId are nullable and are bound as NULL when absent, while the
        // two primitive long fields are always bound as numbers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getProductModelJsonId());
        if (value.getAccessRoleModelTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessRoleModelTypeId());
        }
        stmt.bindLong(4, value.getAccessRightModelTypeId());
      }
    };
    this.__deletionAdapterOfProductAccessModel = new EntityDeletionOrUpdateAdapter<ProductAccessModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, and the model's other fields are ignored; a null id binds
        // NULL, and since "id = NULL" is never true in SQL, nothing is deleted.
        return "DELETE FROM `ProductAccessModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAccessModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProductAccessModel = new EntityDeletionOrUpdateAdapter<ProductAccessModel>(__db) {
      @Override
      public String createQuery() {
        // All four columns are rewritten, and parameter 5 in the WHERE clause selects the row; on
        // a constraint conflict, OR REPLACE removes the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `ProductAccessModel` SET `id` = ?,`productModelJsonId` = ?,`accessRoleModelTypeId` = ?,`accessRightModelTypeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAccessModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getProductModelJsonId());
        if (value.getAccessRoleModelTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessRoleModelTypeId());
        }
        stmt.bindLong(4, value.getAccessRightModelTypeId());
        // Parameter 5 is bound from the same getId() as parameter 1, so this update never changes
        // a row's id; a null id matches no row and affects nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from ProductAccessModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final ProductAccessModel model,
      Continuation<? super Long> $completion) {
    // The true argument asks CoroutinesRoom to run the callable in a transaction context; the
    // explicit begin/end below wraps the actual write.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId returns the id of the inserted row; because setTransactionSuccessful
          // is reached only when this line does not throw, endTransaction in the finally block
          // commits on success and rolls back otherwise.
          long _result = __insertionAdapterOfProductAccessModel.insertAndReturnId(model);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteModel(final ProductAccessModel model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the number of rows removed: for example, 1 when a row with that id
          // existed and 0 when none did, and that count is what the caller receives.
          _total +=__deletionAdapterOfProductAccessModel.handle(model);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateModel(final ProductAccessModel model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The returned count is the number of rows the UPDATE matched, so 0 tells the caller
          // that no row had the model's id.
          _total +=__updateAdapterOfProductAccessModel.handle(model);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released after
        // endTransaction in the finally block, so it goes back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // The affected-row count is discarded, and callers receive only Unit.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getModelById(final long id,
      Continuation<? super List<? extends ProductAccessModel>> $completion) {
    final String _sql = "select * from ProductAccessModel where id = ?";
    // The query is taken from Room's pool with one argument slot, and the id is bound to slot 1
    // before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends ProductAccessModel>>() {
      @Override
      public List<? extends ProductAccessModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productModelJsonId");
          final int _cursorIndexOfAccessRoleModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRoleModelTypeId");
          final int _cursorIndexOfAccessRightModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightModelTypeId");
          // The list is sized from the row count; when no row has the id, an empty list is
          // returned, never null.
          final List<ProductAccessModel> _result = new ArrayList<ProductAccessModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductAccessModel _item;
            final Long _tmpId;
            // Only the nullable columns are checked with isNull; the two long fields are read
            // directly with getLong.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpProductModelJsonId;
            _tmpProductModelJsonId = _cursor.getLong(_cursorIndexOfProductModelJsonId);
            final String _tmpAccessRoleModelTypeId;
            if (_cursor.isNull(_cursorIndexOfAccessRoleModelTypeId)) {
              _tmpAccessRoleModelTypeId = null;
            } else {
              _tmpAccessRoleModelTypeId = _cursor.getString(_cursorIndexOfAccessRoleModelTypeId);
            }
            final long _tmpAccessRightModelTypeId;
            _tmpAccessRightModelTypeId = _cursor.getLong(_cursorIndexOfAccessRightModelTypeId);
            // Each row becomes a fresh object filled through setters, so the returned models do
            // not share state.
            _item = new ProductAccessModel();
            _item.setId(_tmpId);
            _item.setProductModelJsonId(_tmpProductModelJsonId);
            _item.setAccessRoleModelTypeId(_tmpAccessRoleModelTypeId);
            _item.setAccessRightModelTypeId(_tmpAccessRightModelTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both even if mapping
          // throws; after release the pooled query must not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllModels(
      Continuation<? super List<? extends ProductAccessModel>> $completion) {
    final String _sql = "select * from ProductAccessModel";
    // This query has no WHERE clause, so it binds nothing, declares zero argument slots, and
    // returns every row in the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends ProductAccessModel>>() {
      @Override
      public List<? extends ProductAccessModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productModelJsonId");
          final int _cursorIndexOfAccessRoleModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRoleModelTypeId");
          final int _cursorIndexOfAccessRightModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightModelTypeId");
          // As in getModelById, an empty table yields an empty list rather than null.
          final List<ProductAccessModel> _result = new ArrayList<ProductAccessModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductAccessModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpProductModelJsonId;
            _tmpProductModelJsonId = _cursor.getLong(_cursorIndexOfProductModelJsonId);
            final String _tmpAccessRoleModelTypeId;
            if (_cursor.isNull(_cursorIndexOfAccessRoleModelTypeId)) {
              _tmpAccessRoleModelTypeId = null;
            } else {
              _tmpAccessRoleModelTypeId = _cursor.getString(_cursorIndexOfAccessRoleModelTypeId);
            }
            final long _tmpAccessRightModelTypeId;
            _tmpAccessRightModelTypeId = _cursor.getLong(_cursorIndexOfAccessRightModelTypeId);
            _item = new ProductAccessModel();
            _item.setId(_tmpId);
            _item.setProductModelJsonId(_tmpProductModelJsonId);
            _item.setAccessRoleModelTypeId(_tmpAccessRoleModelTypeId);
            _item.setAccessRightModelTypeId(_tmpAccessRightModelTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No column of this entity needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
