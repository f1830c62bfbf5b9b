/*
 * Stores ComponentModel rows in a SQLite table through Room and reads them back, each operation
 * being a suspending call run by CoroutinesRoom.execute on the database given to the constructor.
 * The constructor builds the statement adapters once, and these fix the SQL and binding order used
 * by the write methods. Insert, update, delete and delete-all each run inside an explicit
 * transaction that commits only if the statement finishes without throwing. The three reads bind
 * their parameters before the work is scheduled and turn each cursor row into a new
 * ComponentModel, storing booleans as 1 or 0 and null strings as SQL NULL.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ComponentDao_Impl implements ComponentDao {
  // Every adapter, shared statement and query in this class runs against this database, so it must
  // be the one that holds the ComponentModel table.
  private final RoomDatabase __db;

  // Used only by insertModel; because the SQL says OR REPLACE, an insert that clashes with a
  // uniqueness constraint replaces the existing row instead of failing.
  private final EntityInsertionAdapter<ComponentModel> __insertionAdapterOfComponentModel;

  // Matches rows by jsonId alone, so all other fields of the model passed to deleteModel are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ComponentModel> __deletionAdapterOfComponentModel;

  // Used only by updateModel; it rewrites all eight columns of the row whose jsonId equals the
  // model's own jsonId.
  private final EntityDeletionOrUpdateAdapter<ComponentModel> __updateAdapterOfComponentModel;

  // One compiled statement reused across deleteAll calls; each acquire must be paired with a
  // release or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponentModel = new EntityInsertionAdapter<ComponentModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: 1 jsonId, 2 productModelJsonId, 3 to
        // 6 the four strings, 7 and 8 the two flags.
        return "INSERT OR REPLACE INTO `ComponentModel` (`jsonId`,`productModelJsonId`,`labelStringIndex`,`error`,`unselectedImageUrl`,`selectedImageUrl`,`isRemovableOption`,`isIncluded`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComponentModel value) {
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getProductModelJsonId());
        // Each nullable string is bound as SQL NULL when absent and as text otherwise, so a null
        // field round-trips to a null field on read.
        if (value.getLabelStringIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelStringIndex());
        }
        if (value.getError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getError());
        }
        if (value.getUnselectedImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnselectedImageUrl());
        }
        if (value.getSelectedImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedImageUrl());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read methods map any
        // nonzero value back to true.
        _tmp = value.isRemovableOption() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsIncluded() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfComponentModel = new EntityDeletionOrUpdateAdapter<ComponentModel>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1 is bound, taken from the model's jsonId.
        return "DELETE FROM `ComponentModel` WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComponentModel value) {
        stmt.bindLong(1, value.getJsonId());
      }
    };
    this.__updateAdapterOfComponentModel = new EntityDeletionOrUpdateAdapter<ComponentModel>(__db) {
      @Override
      public String createQuery() {
        // jsonId appears both in SET and in WHERE and both take the same value, so an update can
        // never move a row to a different jsonId; a model with jsonId 7 runs SET jsonId = 7 ...
        // WHERE jsonId = 7.
        return "UPDATE OR REPLACE `ComponentModel` SET `jsonId` = ?,`productModelJsonId` = ?,`labelStringIndex` = ?,`error` = ?,`unselectedImageUrl` = ?,`selectedImageUrl` = ?,`isRemovableOption` = ?,`isIncluded` = ? WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComponentModel value) {
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getProductModelJsonId());
        if (value.getLabelStringIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelStringIndex());
        }
        if (value.getError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getError());
        }
        if (value.getUnselectedImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnselectedImageUrl());
        }
        if (value.getSelectedImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedImageUrl());
        }
        final int _tmp;
        _tmp = value.isRemovableOption() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsIncluded() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Parameter 9 feeds the WHERE clause; it reuses getJsonId, so the row matched is the one
        // already keyed by the model's id.
        stmt.bindLong(9, value.getJsonId());
      }
    };
    // The query has no WHERE clause, so executing it removes every row in the table regardless of
    // product.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ComponentModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final ComponentModel model, final Continuation<? super Long> continuation) {
    // The true flag marks this block as transactional for Room; the block also opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the written row, which becomes the suspending
          // call's result.
          long _result = __insertionAdapterOfComponentModel.insertAndReturnId(model);
          // Marking success before endTransaction is what commits the insert; if insertAndReturnId
          // throws, this line is skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure so the transaction is always closed and the database
          // is not left holding it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final ComponentModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, so the result is 0 when no row has the
          // model's jsonId rather than an error.
          _total +=__deletionAdapterOfComponentModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final ComponentModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // As with delete, the result counts affected rows; a model whose jsonId is not stored
          // gives 0, and nothing is inserted.
          _total +=__updateAdapterOfComponentModel.handle(model);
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
        // The shared statement is acquired before the transaction starts and released in the
        // finally block, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; callers receive only Unit once the commit has
          // finished.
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
  public Object getModelsByProductId(final long productId,
      final Continuation<? super List<? extends ComponentModel>> continuation) {
    // Only rows whose productModelJsonId equals the argument are returned; with no ORDER BY, their
    // order is whatever SQLite yields.
    final String _sql = "select * from ComponentModel where productModelJsonId = ?";
    // The pooled query is acquired and bound here, on the calling thread, before the callable is
    // scheduled; the callable releases it after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // The signal lets Room cancel the read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed, since this block only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ComponentModel>>() {
      @Override
      public List<? extends ComponentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, and the lookup
          // throws if a column is missing from the result.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfProductModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfUnselectedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedImageUrl");
          final int _cursorIndexOfSelectedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedImageUrl");
          final int _cursorIndexOfIsRemovableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovableOption");
          final int _cursorIndexOfIsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncluded");
          // The list is presized to the row count; with no matching rows the method returns an
          // empty list, never null.
          final List<ComponentModel> _result = new ArrayList<ComponentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComponentModel _item;
            _item = new ComponentModel();
            _item.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            _item.setProductModelJsonId(_cursor.getLong(_cursorIndexOfProductModelJsonId));
            // A NULL column yields a null field; anything else is read as text.
            _item.setLabelStringIndex(_cursor.isNull(_cursorIndexOfLabelStringIndex) ? null : _cursor.getString(_cursorIndexOfLabelStringIndex));
            _item.setError(_cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError));
            _item.setUnselectedImageUrl(_cursor.isNull(_cursorIndexOfUnselectedImageUrl) ? null : _cursor.getString(_cursorIndexOfUnselectedImageUrl));
            _item.setSelectedImageUrl(_cursor.isNull(_cursorIndexOfSelectedImageUrl) ? null : _cursor.getString(_cursorIndexOfSelectedImageUrl));
            final boolean _tmpIsRemovableOption;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRemovableOption);
            // Any nonzero integer becomes true: a stored 1 gives true and 0 gives false.
            _tmpIsRemovableOption = _tmp != 0;
            _item.setRemovableOption(_tmpIsRemovableOption);
            final boolean _tmpIsIncluded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded);
            _tmpIsIncluded = _tmp_1 != 0;
            _item.setIsIncluded(_tmpIsIncluded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally frees both even when a
          // column lookup or row read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getModelById(final long jsonId,
      final Continuation<? super ComponentModel> continuation) {
    // Looks up one row by jsonId; the returned model is null when nothing matches.
    final String _sql = "select * from ComponentModel where jsonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComponentModel>() {
      @Override
      public ComponentModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfProductModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfUnselectedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedImageUrl");
          final int _cursorIndexOfSelectedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedImageUrl");
          final int _cursorIndexOfIsRemovableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovableOption");
          final int _cursorIndexOfIsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncluded");
          final ComponentModel _result;
          // Only the first row is read; with no match the method returns null, and any further
          // rows sharing the jsonId are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ComponentModel();
            _result.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            _result.setProductModelJsonId(_cursor.getLong(_cursorIndexOfProductModelJsonId));
            _result.setLabelStringIndex(_cursor.isNull(_cursorIndexOfLabelStringIndex) ? null : _cursor.getString(_cursorIndexOfLabelStringIndex));
            _result.setError(_cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError));
            _result.setUnselectedImageUrl(_cursor.isNull(_cursorIndexOfUnselectedImageUrl) ? null : _cursor.getString(_cursorIndexOfUnselectedImageUrl));
            _result.setSelectedImageUrl(_cursor.isNull(_cursorIndexOfSelectedImageUrl) ? null : _cursor.getString(_cursorIndexOfSelectedImageUrl));
            final boolean _tmpIsRemovableOption;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRemovableOption);
            _tmpIsRemovableOption = _tmp != 0;
            _result.setRemovableOption(_tmpIsRemovableOption);
            final boolean _tmpIsIncluded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded);
            _tmpIsIncluded = _tmp_1 != 0;
            _result.setIsIncluded(_tmpIsIncluded);
          } else {
            // The null result tells callers that no row with this jsonId exists, so they must
            // check for it before use.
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
  public Object getAllModels(
      final Continuation<? super List<? extends ComponentModel>> continuation) {
    // No filter and no ORDER BY, so every row in the table is returned in SQLite's own order.
    final String _sql = "select * from ComponentModel";
    // The query is acquired with zero arguments because the SQL has no placeholders, so nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ComponentModel>>() {
      @Override
      public List<? extends ComponentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfProductModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfUnselectedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedImageUrl");
          final int _cursorIndexOfSelectedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedImageUrl");
          final int _cursorIndexOfIsRemovableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovableOption");
          final int _cursorIndexOfIsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncluded");
          // As with the product query, an empty table gives an empty list.
          final List<ComponentModel> _result = new ArrayList<ComponentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComponentModel _item;
            _item = new ComponentModel();
            _item.setJsonId(_cursor.getLong(_cursorIndexOfJsonId));
            _item.setProductModelJsonId(_cursor.getLong(_cursorIndexOfProductModelJsonId));
            _item.setLabelStringIndex(_cursor.isNull(_cursorIndexOfLabelStringIndex) ? null : _cursor.getString(_cursorIndexOfLabelStringIndex));
            _item.setError(_cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError));
            _item.setUnselectedImageUrl(_cursor.isNull(_cursorIndexOfUnselectedImageUrl) ? null : _cursor.getString(_cursorIndexOfUnselectedImageUrl));
            _item.setSelectedImageUrl(_cursor.isNull(_cursorIndexOfSelectedImageUrl) ? null : _cursor.getString(_cursorIndexOfSelectedImageUrl));
            final boolean _tmpIsRemovableOption;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRemovableOption);
            // Same integer-to-boolean rule as the other reads: nonzero means true.
            _tmpIsRemovableOption = _tmp != 0;
            _item.setRemovableOption(_tmpIsRemovableOption);
            final boolean _tmpIsIncluded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded);
            _tmpIsIncluded = _tmp_1 != 0;
            _item.setIsIncluded(_tmpIsIncluded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query on every path out of the read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a long, a string or a 0/1 integer,
  // so no type converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
