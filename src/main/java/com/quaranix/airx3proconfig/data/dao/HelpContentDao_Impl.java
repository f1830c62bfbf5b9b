/*
 * Stores and reads HelpContentModel rows in a Room-backed SQLite table, exposing every operation
 * as a suspend-style call that takes a Continuation and hands its work to CoroutinesRoom.execute.
 * The constructor builds four reusable statement helpers over the shared RoomDatabase: an insert
 * that replaces on conflict, a delete and an update keyed by jsonId, and a delete of every row.
 * The write methods run these helpers inside an explicit transaction. The three read methods each
 * acquire a pooled RoomSQLiteQuery, bind arguments before the query runs, copy each cursor row
 * into a new HelpContentModel column by column, and close the cursor and release the query in a
 * finally block.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements HelpContentDao over one RoomDatabase. All statement helpers are built once in the
 * constructor and reused by every call, so creating a new instance per call would rebuild them
 * each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HelpContentDao_Impl implements HelpContentDao {
  // Database that every helper and query runs against; its beginTransaction/endTransaction pair
  // brackets each write method.
  private final RoomDatabase __db;

  // Binds all six columns into an INSERT OR REPLACE, so a row that conflicts on a unique key is
  // replaced instead of making the insert fail.
  private final EntityInsertionAdapter<HelpContentModel> __insertionAdapterOfHelpContentModel;

  // Matches rows by jsonId alone; the other fields of the passed model play no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<HelpContentModel> __deletionAdapterOfHelpContentModel;

  // Rewrites every column of the row whose jsonId equals the model's jsonId.
  private final EntityDeletionOrUpdateAdapter<HelpContentModel> __updateAdapterOfHelpContentModel;

  // Shared delete-everything statement; a caller must acquire it and release it again so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HelpContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelpContentModel = new EntityInsertionAdapter<HelpContentModel>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders line up with bind indexes 1 to 6 below, in the same column order.
        return "INSERT OR REPLACE INTO `HelpContentModel` (`jsonId`,`helpScreenContentModelJsonId`,`titleTextKey`,`upperTextKey`,`lowerTextKey`,`imageUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpContentModel value) {
        // The two long fields are primitives and are bound directly. Each String field is checked
        // first, and a null field is stored as SQL NULL through bindNull rather than passed to
        // bindString.
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getHelpScreenContentModelJsonId());
        if (value.getTitleTextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleTextKey());
        }
        if (value.getUpperTextKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpperTextKey());
        }
        if (value.getLowerTextKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLowerTextKey());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfHelpContentModel = new EntityDeletionOrUpdateAdapter<HelpContentModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a model built with just the right jsonId is enough to delete
        // its row.
        return "DELETE FROM `HelpContentModel` WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpContentModel value) {
        stmt.bindLong(1, value.getJsonId());
      }
    };
    this.__updateAdapterOfHelpContentModel = new EntityDeletionOrUpdateAdapter<HelpContentModel>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: positions 1 to 6 carry the new values and position 7 is the key in
        // the WHERE clause.
        return "UPDATE OR REPLACE `HelpContentModel` SET `jsonId` = ?,`helpScreenContentModelJsonId` = ?,`titleTextKey` = ?,`upperTextKey` = ?,`lowerTextKey` = ?,`imageUrl` = ? WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpContentModel value) {
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getHelpScreenContentModelJsonId());
        if (value.getTitleTextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleTextKey());
        }
        if (value.getUpperTextKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpperTextKey());
        }
        if (value.getLowerTextKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLowerTextKey());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        // Position 7 takes the same jsonId as position 1, so an update always targets the model's
        // own row and cannot move it to a different key. Example: a model with jsonId 5 produces
        // SET jsonId = 5 ... WHERE jsonId = 5.
        stmt.bindLong(7, value.getJsonId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "delete from HelpContentModel";
        return _query;
      }
    };
  }

  // Returns the rowid reported by insertAndReturnId. Because of OR REPLACE, inserting a model
  // whose key already exists deletes the old row and returns the id of the new one.
  @Override
  public Object insertModel(final HelpContentModel model,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHelpContentModel.insertAndReturnId(model);
          // Must run before endTransaction for the insert to commit. If insertAndReturnId throws,
          // this line is skipped and endTransaction in the finally block rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many rows were removed: 1 when a row with the model's jsonId exists and 0 when
  // none does.
  @Override
  public Object deleteModel(final HelpContentModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle executes the bound DELETE and returns the affected row count, which is added to
          // a total that starts at 0.
          _total += __deletionAdapterOfHelpContentModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows changed: 0 when no row has the model's jsonId, otherwise 1. Missing
  // rows are not inserted.
  @Override
  public Object updateModel(final HelpContentModel model,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfHelpContentModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the table in one transaction and returns Unit, so the caller gets no count of deleted
  // rows.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released only after it ends, in the finally
        // block, so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded.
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

  // Returns every row whose helpScreenContentModelJsonId equals the argument. The query is built
  // and bound on the calling thread before CoroutinesRoom.execute runs it off the write path with
  // a cancellation signal.
  @Override
  public Object getModelsByHelpScreenContentModelJsonId(
      final long helpScreenContentModelJsonId,
      final Continuation<? super List<? extends HelpContentModel>> continuation) {
    final String _sql = "select * from HelpContentModel where helpScreenContentModelJsonId = ?";
    // Takes a pooled query object sized for one bind argument; it must be released once the cursor
    // is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, helpScreenContentModelJsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends HelpContentModel>>() {
      @Override
      public List<? extends HelpContentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop instead of per row, and
          // getColumnIndexOrThrow fails fast if the table lacks a column.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfHelpScreenContentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "helpScreenContentModelJsonId");
          final int _cursorIndexOfTitleTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTextKey");
          final int _cursorIndexOfUpperTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "upperTextKey");
          final int _cursorIndexOfLowerTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerTextKey");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // Capacity is preset from the row count so the list does not grow while rows are added.
          final List<HelpContentModel> _result = new ArrayList<HelpContentModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HelpContentModel _item;
            _item = new HelpContentModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpHelpScreenContentModelJsonId;
            _tmpHelpScreenContentModelJsonId = _cursor.getLong(_cursorIndexOfHelpScreenContentModelJsonId);
            _item.setHelpScreenContentModelJsonId(_tmpHelpScreenContentModelJsonId);
            final String _tmpTitleTextKey;
            // An SQL NULL is carried through as a Java null instead of being read as a string; the
            // same check repeats for each String column.
            if (_cursor.isNull(_cursorIndexOfTitleTextKey)) {
              _tmpTitleTextKey = null;
            } else {
              _tmpTitleTextKey = _cursor.getString(_cursorIndexOfTitleTextKey);
            }
            _item.setTitleTextKey(_tmpTitleTextKey);
            final String _tmpUpperTextKey;
            if (_cursor.isNull(_cursorIndexOfUpperTextKey)) {
              _tmpUpperTextKey = null;
            } else {
              _tmpUpperTextKey = _cursor.getString(_cursorIndexOfUpperTextKey);
            }
            _item.setUpperTextKey(_tmpUpperTextKey);
            final String _tmpLowerTextKey;
            if (_cursor.isNull(_cursorIndexOfLowerTextKey)) {
              _tmpLowerTextKey = null;
            } else {
              _tmpLowerTextKey = _cursor.getString(_cursorIndexOfLowerTextKey);
            }
            _item.setLowerTextKey(_tmpLowerTextKey);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            _result.add(_item);
          }
          // With no matching rows the loop never runs and an empty list is returned, never null.
          return _result;
        } finally {
          _cursor.close();
          // Releasing hands the query object back to its pool, so it must not be touched after
          // this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a single model by its jsonId, using the same acquire, bind, execute and release steps
  // as the list query.
  @Override
  public Object getModelById(final long jsonId,
      final Continuation<? super HelpContentModel> continuation) {
    final String _sql = "select * from HelpContentModel where jsonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HelpContentModel>() {
      @Override
      public HelpContentModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfHelpScreenContentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "helpScreenContentModelJsonId");
          final int _cursorIndexOfTitleTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTextKey");
          final int _cursorIndexOfUpperTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "upperTextKey");
          final int _cursorIndexOfLowerTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerTextKey");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final HelpContentModel _result;
          // Only the first row is read. Because jsonId is the key the update and delete helpers
          // match on, at most one row is expected.
          if(_cursor.moveToFirst()) {
            _result = new HelpContentModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _result.setJsonId(_tmpJsonId);
            final long _tmpHelpScreenContentModelJsonId;
            _tmpHelpScreenContentModelJsonId = _cursor.getLong(_cursorIndexOfHelpScreenContentModelJsonId);
            _result.setHelpScreenContentModelJsonId(_tmpHelpScreenContentModelJsonId);
            final String _tmpTitleTextKey;
            if (_cursor.isNull(_cursorIndexOfTitleTextKey)) {
              _tmpTitleTextKey = null;
            } else {
              _tmpTitleTextKey = _cursor.getString(_cursorIndexOfTitleTextKey);
            }
            _result.setTitleTextKey(_tmpTitleTextKey);
            final String _tmpUpperTextKey;
            if (_cursor.isNull(_cursorIndexOfUpperTextKey)) {
              _tmpUpperTextKey = null;
            } else {
              _tmpUpperTextKey = _cursor.getString(_cursorIndexOfUpperTextKey);
            }
            _result.setUpperTextKey(_tmpUpperTextKey);
            final String _tmpLowerTextKey;
            if (_cursor.isNull(_cursorIndexOfLowerTextKey)) {
              _tmpLowerTextKey = null;
            } else {
              _tmpLowerTextKey = _cursor.getString(_cursorIndexOfLowerTextKey);
            }
            _result.setLowerTextKey(_tmpLowerTextKey);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
          } else {
            // When no row has the given jsonId the result is null, so callers must handle a
            // missing model.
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

  // Reads the whole table. There is no ORDER BY, so SQLite does not guarantee the order of the
  // returned list.
  @Override
  public Object getAllModels(
      final Continuation<? super List<? extends HelpContentModel>> continuation) {
    final String _sql = "select * from HelpContentModel";
    // Zero bind slots, since the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends HelpContentModel>>() {
      @Override
      public List<? extends HelpContentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfHelpScreenContentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "helpScreenContentModelJsonId");
          final int _cursorIndexOfTitleTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTextKey");
          final int _cursorIndexOfUpperTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "upperTextKey");
          final int _cursorIndexOfLowerTextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerTextKey");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final List<HelpContentModel> _result = new ArrayList<HelpContentModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HelpContentModel _item;
            _item = new HelpContentModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpHelpScreenContentModelJsonId;
            _tmpHelpScreenContentModelJsonId = _cursor.getLong(_cursorIndexOfHelpScreenContentModelJsonId);
            _item.setHelpScreenContentModelJsonId(_tmpHelpScreenContentModelJsonId);
            final String _tmpTitleTextKey;
            if (_cursor.isNull(_cursorIndexOfTitleTextKey)) {
              _tmpTitleTextKey = null;
            } else {
              _tmpTitleTextKey = _cursor.getString(_cursorIndexOfTitleTextKey);
            }
            _item.setTitleTextKey(_tmpTitleTextKey);
            final String _tmpUpperTextKey;
            if (_cursor.isNull(_cursorIndexOfUpperTextKey)) {
              _tmpUpperTextKey = null;
            } else {
              _tmpUpperTextKey = _cursor.getString(_cursorIndexOfUpperTextKey);
            }
            _item.setUpperTextKey(_tmpUpperTextKey);
            final String _tmpLowerTextKey;
            if (_cursor.isNull(_cursorIndexOfLowerTextKey)) {
              _tmpLowerTextKey = null;
            } else {
              _tmpLowerTextKey = _cursor.getString(_cursorIndexOfLowerTextKey);
            }
            _item.setLowerTextKey(_tmpLowerTextKey);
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
