/*
 * Persists and reads OptionModel rows in the `OptionModel` SQLite table through Room, and exposes
 * every operation as a suspending call that takes a Kotlin Continuation and hands its work to
 * CoroutinesRoom.execute. The constructor builds three write adapters and one shared delete
 * statement. The insert, delete and update methods each run inside their own transaction, which is
 * marked successful only after the statement returns. The three read methods bind their arguments
 * before execution, then map cursor rows to OptionModel objects column by column. In those reads
 * SQL NULL becomes Java null, and the `conditions` text column goes through DBTypeConverters in
 * both directions. All statements run against the single RoomDatabase held in `__db`.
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

import com.quaranix.airx3proconfig.data.DBTypeConverters;
import com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OptionDao over one RoomDatabase. Each DAO method pairs an SQL statement with explicit
 * binding or cursor-reading code, so the column names and placeholder positions written here must
 * match the `OptionModel` table exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionDao_Impl implements OptionDao {
  // Database shared by every adapter, statement and query in this class. Each adapter receives it
  // in its constructor so it prepares its statement on this same database.
  private final RoomDatabase __db;

  // Writes all twelve columns of a model with INSERT OR REPLACE. insertModel uses it through
  // insertAndReturnId to get back the rowid of the written row.
  private final EntityInsertionAdapter<OptionModel> __insertionAdapterOfOptionModel;

  // Deletes by `jsonId` alone and binds a single placeholder, so only the model's key matters to
  // it.
  private final EntityDeletionOrUpdateAdapter<OptionModel> __deletionAdapterOfOptionModel;

  // Rewrites every column of the row whose `jsonId` matches the model's own `jsonId`. It binds
  // thirteen placeholders, where the last one feeds the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<OptionModel> __updateAdapterOfOptionModel;

  // A single prepared "delete from" statement reused across deleteAll calls. Each use must pair
  // acquire with release so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the adapter objects, which hold SQL text and binding logic. No statement is
  // prepared or run until one of the DAO methods below is called.
  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionModel = new EntityInsertionAdapter<OptionModel>(__db) {
      @Override
      public String createQuery() {
        // On a unique-key conflict, OR REPLACE removes the existing row and writes this one
        // instead of failing, so inserting a model whose `jsonId` is already stored overwrites
        // that row. The column order here fixes placeholder positions 1 to 12, which bind() must
        // follow.
        return "INSERT OR REPLACE INTO `OptionModel` (`jsonId`,`settingModelJsonId`,`labelStringIndex`,`byteValue`,`imageUrl`,`conditions`,`defaultValue`,`min`,`max`,`increment`,`unitsStringIndex`,`sendBitFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionModel value) {
        // `jsonId` and `settingModelJsonId` are bound straight from primitive getters. Every other
        // field is nullable, so it is checked first and bound as SQL NULL when absent.
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getSettingModelJsonId());
        if (value.getLabelStringIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelStringIndex());
        }
        if (value.getByteValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getByteValue());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        final String _tmp;
        // The conditions list is flattened into one string by DBTypeConverters. If the converter
        // returns null, the column is stored as NULL rather than as text.
        _tmp = DBTypeConverters.fromOptionConditionModelList(value.getConditions());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getDefaultValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefaultValue());
        }
        if (value.getMin() == null) {
          stmt.bindNull(8);
        } else {
          // getMin returns an Integer that is unboxed and widened to long. The null check above
          // keeps a missing value from throwing NullPointerException during unboxing.
          stmt.bindLong(8, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMax());
        }
        if (value.getIncrement() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIncrement());
        }
        if (value.getUnitsStringIndex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitsStringIndex());
        }
        if (value.getSendBitFields() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSendBitFields());
        }
      }
    };
    this.__deletionAdapterOfOptionModel = new EntityDeletionOrUpdateAdapter<OptionModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on `jsonId` only, so every other field of the passed model is ignored. A model
        // whose other values differ from the stored row still deletes it.
        return "DELETE FROM `OptionModel` WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionModel value) {
        // The model's key fills the only placeholder. For example, a model with `jsonId` 42
        // removes the row keyed 42 and nothing else.
        stmt.bindLong(1, value.getJsonId());
      }
    };
    this.__updateAdapterOfOptionModel = new EntityDeletionOrUpdateAdapter<OptionModel>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites `jsonId` as well, but both that value and the WHERE value come from the
        // same getter, so the key itself never changes. OR REPLACE means that if the new values
        // collide with another row's unique constraint, that other row is removed so the update
        // can proceed.
        return "UPDATE OR REPLACE `OptionModel` SET `jsonId` = ?,`settingModelJsonId` = ?,`labelStringIndex` = ?,`byteValue` = ?,`imageUrl` = ?,`conditions` = ?,`defaultValue` = ?,`min` = ?,`max` = ?,`increment` = ?,`unitsStringIndex` = ?,`sendBitFields` = ? WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionModel value) {
        // Positions 1 to 12 mirror the insert adapter's binding. A change to the column list must
        // be made in both bind methods and in all three read methods.
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getSettingModelJsonId());
        if (value.getLabelStringIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelStringIndex());
        }
        if (value.getByteValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getByteValue());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        final String _tmp;
        _tmp = DBTypeConverters.fromOptionConditionModelList(value.getConditions());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getDefaultValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefaultValue());
        }
        if (value.getMin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMax());
        }
        if (value.getIncrement() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIncrement());
        }
        if (value.getUnitsStringIndex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitsStringIndex());
        }
        if (value.getSendBitFields() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSendBitFields());
        }
        // Position 13 is the WHERE key. A model with `jsonId` 7 rewrites the row keyed 7, and it
        // touches zero rows when no such row exists, because this statement never inserts.
        stmt.bindLong(13, value.getJsonId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed regardless of
        // `settingModelJsonId`.
        final String _query = "delete from OptionModel";
        return _query;
      }
    };
  }

  // Passing `true` makes CoroutinesRoom run the callable as a transaction on Room's executor. The
  // return value is whatever CoroutinesRoom.execute yields for this continuation.
  @Override
  public Object insertModel(final OptionModel model, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped. endTransaction in the
        // finally block then rolls the write back instead of committing it.
        __db.beginTransaction();
        try {
          // The result is the rowid SQLite reports for the written row, including when OR REPLACE
          // overwrote an existing row with the same key.
          final Long _result = __insertionAdapterOfOptionModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows removed: 1 when a row with the model's `jsonId` existed, and 0 when
  // none did. A result of 0 is not treated as an error.
  @Override
  public Object deleteModel(final OptionModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the affected-row count for this one model. `_total` starts at 0, so the
          // returned value is exactly that count.
          _total +=__deletionAdapterOfOptionModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many rows were rewritten. A result of 0 means no stored row had the model's
  // `jsonId`, and in that case nothing was written.
  @Override
  public Object updateModel(final OptionModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is read before setTransactionSuccessful. An exception here therefore leaves
          // the transaction unmarked, and endTransaction rolls it back.
          _total +=__updateAdapterOfOptionModel.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the whole table in one transaction and completes with Unit. The number of deleted rows
  // is not reported.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts. It is released in the
        // finally block after endTransaction, so it returns for reuse even when
        // executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded. An empty table simply deletes
          // nothing and still commits.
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

  // Returns every row whose `settingModelJsonId` equals the argument. The SQL has no ORDER BY, so
  // the list follows whatever order SQLite produces. No match gives an empty list, never null.
  @Override
  public Object getModelsBySettingId(final long settingModelJsonId,
      final Continuation<? super List<? extends OptionModel>> continuation) {
    final String _sql = "select * from OptionModel where settingModelJsonId = ?";
    // Takes a query object with room for one argument. It must be released after the cursor
    // closes, which the finally block below does, so `_statement` must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, settingModelJsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing `false` runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends OptionModel>>() {
      @Override
      public List<? extends OptionModel> call() throws Exception {
        // Runs the bound query and returns a cursor over the matching rows. The cursor stays open
        // until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the row loop. getColumnIndexOrThrow
          // throws if a name is absent, so a table missing any of these twelve columns fails
          // before any row is read.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfSettingModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfByteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "byteValue");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "increment");
          final int _cursorIndexOfUnitsStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsStringIndex");
          final int _cursorIndexOfSendBitFields = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBitFields");
          // The list is presized to the cursor's row count, so a result of 0 rows yields an empty
          // ArrayList.
          final List<OptionModel> _result = new ArrayList<OptionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OptionModel _item;
            _item = new OptionModel();
            final long _tmpJsonId;
            // Both id columns are read as primitive longs with no null check, unlike the nullable
            // columns below.
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpSettingModelJsonId;
            _tmpSettingModelJsonId = _cursor.getLong(_cursorIndexOfSettingModelJsonId);
            _item.setSettingModelJsonId(_tmpSettingModelJsonId);
            final String _tmpLabelStringIndex;
            // isNull is checked before each nullable read so that SQL NULL becomes Java null.
            // Without it, getInt would give no way to tell a stored NULL from a stored 0.
            if (_cursor.isNull(_cursorIndexOfLabelStringIndex)) {
              _tmpLabelStringIndex = null;
            } else {
              _tmpLabelStringIndex = _cursor.getString(_cursorIndexOfLabelStringIndex);
            }
            _item.setLabelStringIndex(_tmpLabelStringIndex);
            final String _tmpByteValue;
            if (_cursor.isNull(_cursorIndexOfByteValue)) {
              _tmpByteValue = null;
            } else {
              _tmpByteValue = _cursor.getString(_cursorIndexOfByteValue);
            }
            _item.setByteValue(_tmpByteValue);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConditions);
            }
            // The stored text, or null, is passed back through DBTypeConverters to rebuild the
            // conditions list. Whatever the converter returns for null text is what the model
            // receives.
            _item.setConditions(DBTypeConverters.toOptionConditionModelList(_tmp));
            final String _tmpDefaultValue;
            if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
              _tmpDefaultValue = null;
            } else {
              _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
            }
            _item.setDefaultValue(_tmpDefaultValue);
            final Integer _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              // getInt reads the column as a 32-bit value. That matches the Integer the insert
              // path widened to long, so the round trip returns the same number.
              _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final Integer _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final Integer _tmpIncrement;
            if (_cursor.isNull(_cursorIndexOfIncrement)) {
              _tmpIncrement = null;
            } else {
              _tmpIncrement = _cursor.getInt(_cursorIndexOfIncrement);
            }
            _item.setIncrement(_tmpIncrement);
            final String _tmpUnitsStringIndex;
            if (_cursor.isNull(_cursorIndexOfUnitsStringIndex)) {
              _tmpUnitsStringIndex = null;
            } else {
              _tmpUnitsStringIndex = _cursor.getString(_cursorIndexOfUnitsStringIndex);
            }
            _item.setUnitsStringIndex(_tmpUnitsStringIndex);
            final String _tmpSendBitFields;
            if (_cursor.isNull(_cursorIndexOfSendBitFields)) {
              _tmpSendBitFields = null;
            } else {
              _tmpSendBitFields = _cursor.getString(_cursorIndexOfSendBitFields);
            }
            _item.setSendBitFields(_tmpSendBitFields);
            _result.add(_item);
          }
          // The caller receives a mutable ArrayList typed as a wildcard List, holding one fresh
          // OptionModel per matching row.
          return _result;
        } finally {
          // Closing the cursor before releasing the query object keeps the order the pool
          // requires. Both steps run even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one model by `jsonId`. It completes with null when no row has that key, so callers
  // must handle a null result.
  @Override
  public Object getModelById(final long jsonId, final Continuation<? super OptionModel> continuation) {
    final String _sql = "select * from OptionModel where jsonId = ?";
    // Acquires a pooled query with one argument slot. The slot is filled with the key before the
    // callable runs, so execution never sees an unbound placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OptionModel>() {
      @Override
      public OptionModel call() throws Exception {
        // Executes the lookup. The cursor is closed and the query released in the finally block
        // below, whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves the same twelve column positions as the list queries. A missing column throws
          // here even when no row matches the key.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfSettingModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfByteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "byteValue");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "increment");
          final int _cursorIndexOfUnitsStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsStringIndex");
          final int _cursorIndexOfSendBitFields = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBitFields");
          final OptionModel _result;
          // Only the first row is mapped. If more than one row matched, the rest are ignored, and
          // if none matched, the else branch yields null.
          if(_cursor.moveToFirst()) {
            _result = new OptionModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _result.setJsonId(_tmpJsonId);
            final long _tmpSettingModelJsonId;
            _tmpSettingModelJsonId = _cursor.getLong(_cursorIndexOfSettingModelJsonId);
            _result.setSettingModelJsonId(_tmpSettingModelJsonId);
            final String _tmpLabelStringIndex;
            if (_cursor.isNull(_cursorIndexOfLabelStringIndex)) {
              _tmpLabelStringIndex = null;
            } else {
              _tmpLabelStringIndex = _cursor.getString(_cursorIndexOfLabelStringIndex);
            }
            _result.setLabelStringIndex(_tmpLabelStringIndex);
            final String _tmpByteValue;
            if (_cursor.isNull(_cursorIndexOfByteValue)) {
              _tmpByteValue = null;
            } else {
              _tmpByteValue = _cursor.getString(_cursorIndexOfByteValue);
            }
            _result.setByteValue(_tmpByteValue);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConditions);
            }
            // The conditions text, or null, goes back through the same DBTypeConverters method the
            // list readers use, so all three reads rebuild the list the same way.
            _result.setConditions(DBTypeConverters.toOptionConditionModelList(_tmp));
            final String _tmpDefaultValue;
            if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
              _tmpDefaultValue = null;
            } else {
              _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
            }
            _result.setDefaultValue(_tmpDefaultValue);
            final Integer _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              // As in the list readers, the isNull check keeps a stored NULL distinct from a
              // stored 0 for min, max and increment.
              _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            }
            _result.setMin(_tmpMin);
            final Integer _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            }
            _result.setMax(_tmpMax);
            final Integer _tmpIncrement;
            if (_cursor.isNull(_cursorIndexOfIncrement)) {
              _tmpIncrement = null;
            } else {
              _tmpIncrement = _cursor.getInt(_cursorIndexOfIncrement);
            }
            _result.setIncrement(_tmpIncrement);
            final String _tmpUnitsStringIndex;
            if (_cursor.isNull(_cursorIndexOfUnitsStringIndex)) {
              _tmpUnitsStringIndex = null;
            } else {
              _tmpUnitsStringIndex = _cursor.getString(_cursorIndexOfUnitsStringIndex);
            }
            _result.setUnitsStringIndex(_tmpUnitsStringIndex);
            final String _tmpSendBitFields;
            if (_cursor.isNull(_cursorIndexOfSendBitFields)) {
              _tmpSendBitFields = null;
            } else {
              _tmpSendBitFields = _cursor.getString(_cursorIndexOfSendBitFields);
            }
            _result.setSendBitFields(_tmpSendBitFields);
          } else {
            // A null result is how a missing key reaches the caller. No exception is thrown for an
            // absent row.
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

  // Reads the entire table with no filter and no ORDER BY. An empty table gives an empty list
  // rather than null.
  @Override
  public Object getAllModels(final Continuation<? super List<? extends OptionModel>> continuation) {
    final String _sql = "select * from OptionModel";
    // Acquires a query with zero argument slots, because this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends OptionModel>>() {
      @Override
      public List<? extends OptionModel> call() throws Exception {
        // Executes the full-table read. Each row of this cursor becomes one OptionModel in the
        // loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfSettingModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfByteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "byteValue");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "increment");
          final int _cursorIndexOfUnitsStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsStringIndex");
          final int _cursorIndexOfSendBitFields = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBitFields");
          // The list is sized from the row count before the loop, so every row is added in cursor
          // order with no resizing.
          final List<OptionModel> _result = new ArrayList<OptionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OptionModel _item;
            _item = new OptionModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpSettingModelJsonId;
            _tmpSettingModelJsonId = _cursor.getLong(_cursorIndexOfSettingModelJsonId);
            _item.setSettingModelJsonId(_tmpSettingModelJsonId);
            final String _tmpLabelStringIndex;
            if (_cursor.isNull(_cursorIndexOfLabelStringIndex)) {
              _tmpLabelStringIndex = null;
            } else {
              _tmpLabelStringIndex = _cursor.getString(_cursorIndexOfLabelStringIndex);
            }
            _item.setLabelStringIndex(_tmpLabelStringIndex);
            final String _tmpByteValue;
            if (_cursor.isNull(_cursorIndexOfByteValue)) {
              _tmpByteValue = null;
            } else {
              _tmpByteValue = _cursor.getString(_cursorIndexOfByteValue);
            }
            _item.setByteValue(_tmpByteValue);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConditions);
            }
            // Each row's conditions text is converted independently, so a NULL in one row does not
            // affect the list rebuilt for another row.
            _item.setConditions(DBTypeConverters.toOptionConditionModelList(_tmp));
            final String _tmpDefaultValue;
            if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
              _tmpDefaultValue = null;
            } else {
              _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
            }
            _item.setDefaultValue(_tmpDefaultValue);
            final Integer _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final Integer _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final Integer _tmpIncrement;
            if (_cursor.isNull(_cursorIndexOfIncrement)) {
              _tmpIncrement = null;
            } else {
              _tmpIncrement = _cursor.getInt(_cursorIndexOfIncrement);
            }
            _item.setIncrement(_tmpIncrement);
            final String _tmpUnitsStringIndex;
            if (_cursor.isNull(_cursorIndexOfUnitsStringIndex)) {
              _tmpUnitsStringIndex = null;
            } else {
              _tmpUnitsStringIndex = _cursor.getString(_cursorIndexOfUnitsStringIndex);
            }
            _item.setUnitsStringIndex(_tmpUnitsStringIndex);
            final String _tmpSendBitFields;
            if (_cursor.isNull(_cursorIndexOfSendBitFields)) {
              _tmpSendBitFields = null;
            } else {
              _tmpSendBitFields = _cursor.getString(_cursorIndexOfSendBitFields);
            }
            _item.setSendBitFields(_tmpSendBitFields);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, the same order as in the
          // other two reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this class calls DBTypeConverters through static methods and
  // needs no converter instance supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
