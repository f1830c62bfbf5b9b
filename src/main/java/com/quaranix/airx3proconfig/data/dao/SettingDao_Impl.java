/*
 * Stores SettingModel objects in a SQLite table through Room and reads them back, using Kotlin
 * suspend calls that take a Continuation. The constructor builds four write statements once; they
 * are compiled when first used. Insert, delete and update each make one adapter call inside a
 * write transaction, and deleteAll borrows a shared statement and hands it back afterwards. The
 * three readers each build a pooled query and run it off the caller's thread with a cancellation
 * signal. They copy each cursor row, column by column, into a new SettingModel. Booleans are
 * stored as 0/1 integers, nullable Booleans keep a separate null state, and two structured
 * properties are stored as strings through DBTypeConverters.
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
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SettingDao on top of one RoomDatabase. Every public method hands its work to
 * CoroutinesRoom.execute and returns Object, following the Kotlin suspend convention: the result
 * itself, or a suspension marker while the work runs.
 */
@SuppressWarnings("unchecked")
public final class SettingDao_Impl implements SettingDao {
  /**
   * This database is the one every adapter and statement below compiles against, and every
   * transaction and query in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole row with INSERT OR REPLACE. If the new row conflicts with an existing row on a
   * uniqueness constraint, SQLite deletes the old row and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter<SettingModel> __insertionAdapterOfSettingModel;

  /**
   * Deletes a row by its jsonId only. Every other property of the model passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SettingModel> __deletionAdapterOfSettingModel;

  /**
   * Rewrites all 22 columns of the row whose jsonId equals the model's jsonId.
   */
  private final EntityDeletionOrUpdateAdapter<SettingModel> __updateAdapterOfSettingModel;

  /**
   * Empties the table. Because it is shared, each caller must acquire it and then release it, so
   * later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter objects; no SQL runs here. Each createQuery string is compiled when
   * its adapter first needs a statement, so a bad column name in a query only shows up on first
   * use.
   */
  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingModel = new EntityInsertionAdapter<SettingModel>(__db) {
      @Override
      public String createQuery() {
        // This column list fixes the order of the placeholders. The bind method below must use the
        // same positions (1 = jsonId, 22 = saveRestoreValue), so adding or moving a column means
        // changing both the list and every index in bind.
        return "INSERT OR REPLACE INTO `SettingModel` (`jsonId`,`componentModelJsonId`,`labelStringIndex`,`isIdentityField`,`isFactoryResetField`,`controlModelTypeId`,`imageUrl`,`showOnDevice`,`showOnConfig`,`defaultOptionJsonId`,`characteristicUUID`,`serviceUUID`,`explanationStringIndex`,`isBitField`,`totalCombinedBits`,`bitFieldStringIndexes`,`isCombinedByteField`,`totalCombinedBytes`,`byteLocationIndex`,`controlParametersAsJson`,`conditions`,`saveRestoreValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingModel value) {
        // jsonId and componentModelJsonId come from primitive getters and are always bound as
        // integers, never as NULL.
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getComponentModelJsonId());
        // All nullable string columns follow this pattern. A null property binds SQL NULL;
        // otherwise the text is bound. bindString is never passed null.
        if (value.getLabelStringIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelStringIndex());
        }
        // Non-null booleans are stored as integers, so true binds 1 and false binds 0. The readers
        // later treat any non-zero value as true.
        final int _tmp = value.isIdentityField() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isFactoryResetField() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // controlModelTypeId and, further down, defaultOptionJsonId are primitive longs and are
        // bound directly, so these columns never hold NULL from this path.
        stmt.bindLong(6, value.getControlModelTypeId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        // showOnDevice and showOnConfig use the same 1/0 encoding as the identity and
        // factory-reset flags, at positions 8 and 9.
        final int _tmp_2 = value.getShowOnDevice() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getShowOnConfig() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindLong(10, value.getDefaultOptionJsonId());
        if (value.getCharacteristicUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCharacteristicUUID());
        }
        if (value.getServiceUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceUUID());
        }
        if (value.getExplanationStringIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExplanationStringIndex());
        }
        // isBitField is a nullable Boolean, so three states are kept: null binds NULL, true binds
        // 1 and false binds 0. Turning null into 0 here would erase a difference that the readers
        // restore as null.
        final Integer _tmp_4;
        if (value.isBitField() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isBitField() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // Nullable integer counts bind NULL when absent, so a missing bit count stays distinct
        // from a count of 0.
        if (value.getTotalCombinedBits() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalCombinedBits());
        }
        if (value.getBitFieldStringIndexes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBitFieldStringIndexes());
        }
        // isCombinedByteField is handled the same way as isBitField: NULL, 1 or 0 at position 17.
        final Integer _tmp_5;
        if (value.isCombinedByteField() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isCombinedByteField() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getTotalCombinedBytes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTotalCombinedBytes());
        }
        // byteLocationIndex is stored as text, not as a number, so it follows the nullable string
        // pattern at position 19.
        if (value.getByteLocationIndex() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getByteLocationIndex());
        }
        // DBTypeConverters turns the control-parameters object into a string, which is stored in
        // the controlParametersAsJson column. If the converter returns null, the column gets NULL.
        final String _tmp_6 = DBTypeConverters.fromSettingControlParametersModel(value.getControlParametersModel());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        // The conditions list goes through its own converter into column 21 in the same way. The
        // readers call the matching to-converter to rebuild the list.
        final String _tmp_7 = DBTypeConverters.fromOptionConditionModelList(value.getConditions());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        // Position 22 is the last placeholder and matches saveRestoreValue, the last name in the
        // insert column list.
        if (value.getSaveRestoreValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSaveRestoreValue());
        }
      }
    };
    this.__deletionAdapterOfSettingModel = new EntityDeletionOrUpdateAdapter<SettingModel>(__db) {
      @Override
      public String createQuery() {
        // Only jsonId selects the row. If no row matches, handle reports 0 and the table is
        // unchanged.
        return "DELETE FROM `SettingModel` WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingModel value) {
        // The single placeholder is filled from the model's jsonId; other fields have no effect on
        // what is deleted.
        stmt.bindLong(1, value.getJsonId());
      }
    };
    this.__updateAdapterOfSettingModel = new EntityDeletionOrUpdateAdapter<SettingModel>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, jsonId included, and the WHERE clause adds a 23rd
        // placeholder. OR REPLACE lets the update overwrite a conflicting row instead of aborting
        // the statement.
        return "UPDATE OR REPLACE `SettingModel` SET `jsonId` = ?,`componentModelJsonId` = ?,`labelStringIndex` = ?,`isIdentityField` = ?,`isFactoryResetField` = ?,`controlModelTypeId` = ?,`imageUrl` = ?,`showOnDevice` = ?,`showOnConfig` = ?,`defaultOptionJsonId` = ?,`characteristicUUID` = ?,`serviceUUID` = ?,`explanationStringIndex` = ?,`isBitField` = ?,`totalCombinedBits` = ?,`bitFieldStringIndexes` = ?,`isCombinedByteField` = ?,`totalCombinedBytes` = ?,`byteLocationIndex` = ?,`controlParametersAsJson` = ?,`conditions` = ?,`saveRestoreValue` = ? WHERE `jsonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingModel value) {
        // Positions 1 to 22 repeat the insertion binder's mapping exactly, with the same null and
        // 0/1 rules. A change to either binder must be made in the other too.
        stmt.bindLong(1, value.getJsonId());
        stmt.bindLong(2, value.getComponentModelJsonId());
        if (value.getLabelStringIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelStringIndex());
        }
        // Same 1/0 boolean encoding as insert, so an updated row reads back identically to a
        // freshly inserted one.
        final int _tmp = value.isIdentityField() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isFactoryResetField() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getControlModelTypeId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        final int _tmp_2 = value.getShowOnDevice() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getShowOnConfig() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindLong(10, value.getDefaultOptionJsonId());
        if (value.getCharacteristicUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCharacteristicUUID());
        }
        if (value.getServiceUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceUUID());
        }
        if (value.getExplanationStringIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExplanationStringIndex());
        }
        // Tri-state Boolean again: null, 1 or 0 at position 14, so an update can set isBitField
        // back to null.
        final Integer _tmp_4;
        if (value.isBitField() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isBitField() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        if (value.getTotalCombinedBits() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalCombinedBits());
        }
        if (value.getBitFieldStringIndexes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBitFieldStringIndexes());
        }
        final Integer _tmp_5;
        if (value.isCombinedByteField() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isCombinedByteField() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getTotalCombinedBytes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTotalCombinedBytes());
        }
        if (value.getByteLocationIndex() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getByteLocationIndex());
        }
        // Same converters as insert, so the update and the readers see the same string form of the
        // parameters and conditions.
        final String _tmp_6 = DBTypeConverters.fromSettingControlParametersModel(value.getControlParametersModel());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        final String _tmp_7 = DBTypeConverters.fromOptionConditionModelList(value.getConditions());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        if (value.getSaveRestoreValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSaveRestoreValue());
        }
        // The WHERE key comes from the same getJsonId call as position 1, so SET never moves the
        // row to a different jsonId. For a model with jsonId 42, both position 1 and position 23
        // bind 42.
        stmt.bindLong(23, value.getJsonId());
      }
    };
    // The statement takes no parameters, so one compiled instance can safely serve every deleteAll
    // call in turn.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in SettingModel is removed.
        final String _query = "delete from SettingModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertModel(final SettingModel model,
      final Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable in its transaction context, off the caller's
    // thread. The coroutine resumes with the returned row ID.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The commit is marked only after the insert returns. If insertAndReturnId throws,
        // endTransaction in finally rolls the write back and the exception reaches the suspended
        // caller.
        __db.beginTransaction();
        try {
          // Runs the bound INSERT OR REPLACE and returns the SQLite row ID of the written row.
          long _result = __insertionAdapterOfSettingModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteModel(final SettingModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and gains the number of rows handle deleted. Callers get 0 when the
        // jsonId matched nothing and 1 when it matched a row.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfSettingModel.handle(model);
          // The transaction is marked successful only after handle returns, so a thrown exception
          // leaves nothing committed.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateModel(final SettingModel model, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The result counts the rows changed. A model whose jsonId is not in the table yields 0,
        // because the UPDATE never inserts a missing row.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all 23 positions through the update adapter's bind and executes the
          // statement once for this model.
          _total += __updateAdapterOfSettingModel.handle(model);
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
        // finally block. A failure inside the transaction therefore still returns the statement
        // for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but the value is dropped;
          // callers only receive Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is not handed back while the
          // transaction that used it is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getModelsByComponentId(final long componentModelJsonId,
      final Continuation<? super List<? extends SettingModel>> continuation) {
    // Filters on componentModelJsonId. An id with no rows yields an empty list, not null.
    final String _sql = "select * from SettingModel where componentModelJsonId = ?";
    // Takes a pooled query sized for one argument. It is released in the callable's finally block,
    // after the rows have been read, not when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite binding positions start at 1, so the only argument goes to index 1.
    _statement.bindLong(_argIndex, componentModelJsonId);
    // This signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the read runs on Room's query executor while the
    // caller suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SettingModel>>() {
      @Override
      public List<? extends SettingModel> call() throws Exception {
        // The cursor is opened for the already bound statement and walked directly, without first
        // being copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the row loop.
          // getColumnIndexOrThrow throws if the result has no column with that name, so a renamed
          // column fails at once instead of reading wrong data.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfComponentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfIsIdentityField = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentityField");
          final int _cursorIndexOfIsFactoryResetField = CursorUtil.getColumnIndexOrThrow(_cursor, "isFactoryResetField");
          final int _cursorIndexOfControlModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlModelTypeId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfShowOnDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnDevice");
          final int _cursorIndexOfShowOnConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnConfig");
          final int _cursorIndexOfDefaultOptionJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOptionJsonId");
          final int _cursorIndexOfCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristicUUID");
          final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
          final int _cursorIndexOfExplanationStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "explanationStringIndex");
          final int _cursorIndexOfIsBitField = CursorUtil.getColumnIndexOrThrow(_cursor, "isBitField");
          final int _cursorIndexOfTotalCombinedBits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCombinedBits");
          final int _cursorIndexOfBitFieldStringIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "bitFieldStringIndexes");
          final int _cursorIndexOfIsCombinedByteField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCombinedByteField");
          final int _cursorIndexOfTotalCombinedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCombinedBytes");
          final int _cursorIndexOfByteLocationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "byteLocationIndex");
          // The column is named controlParametersAsJson, but the variable and setter use
          // controlParametersModel; the lookup must use the column name.
          final int _cursorIndexOfControlParametersModel = CursorUtil.getColumnIndexOrThrow(_cursor, "controlParametersAsJson");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfSaveRestoreValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saveRestoreValue");
          // The list is presized to the cursor's row count, so a large result does not repeatedly
          // grow the ArrayList.
          final List<SettingModel> _result = new ArrayList<SettingModel>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once. Zero rows skip the
          // loop and return an empty list.
          while(_cursor.moveToNext()) {
            final SettingModel _item;
            // A new SettingModel is created for every row and filled through its setters, one per
            // column read below.
            _item = new SettingModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpComponentModelJsonId;
            _tmpComponentModelJsonId = _cursor.getLong(_cursorIndexOfComponentModelJsonId);
            _item.setComponentModelJsonId(_tmpComponentModelJsonId);
            final String _tmpLabelStringIndex;
            if (_cursor.isNull(_cursorIndexOfLabelStringIndex)) {
              _tmpLabelStringIndex = null;
            } else {
              _tmpLabelStringIndex = _cursor.getString(_cursorIndexOfLabelStringIndex);
            }
            _item.setLabelStringIndex(_tmpLabelStringIndex);
            final boolean _tmpIsIdentityField;
            final int _tmp;
            // getInt followed by a non-zero test: 1 reads true, 0 reads false, and any other
            // non-zero value such as 2 also reads true.
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentityField);
            _tmpIsIdentityField = _tmp != 0;
            _item.setIdentityField(_tmpIsIdentityField);
            final boolean _tmpIsFactoryResetField;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFactoryResetField);
            _tmpIsFactoryResetField = _tmp_1 != 0;
            _item.setFactoryResetField(_tmpIsFactoryResetField);
            final long _tmpControlModelTypeId;
            _tmpControlModelTypeId = _cursor.getLong(_cursorIndexOfControlModelTypeId);
            _item.setControlModelTypeId(_tmpControlModelTypeId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpShowOnDevice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnDevice);
            _tmpShowOnDevice = _tmp_2 != 0;
            _item.setShowOnDevice(_tmpShowOnDevice);
            final boolean _tmpShowOnConfig;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnConfig);
            _tmpShowOnConfig = _tmp_3 != 0;
            _item.setShowOnConfig(_tmpShowOnConfig);
            final long _tmpDefaultOptionJsonId;
            _tmpDefaultOptionJsonId = _cursor.getLong(_cursorIndexOfDefaultOptionJsonId);
            _item.setDefaultOptionJsonId(_tmpDefaultOptionJsonId);
            final String _tmpCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfCharacteristicUUID)) {
              _tmpCharacteristicUUID = null;
            } else {
              _tmpCharacteristicUUID = _cursor.getString(_cursorIndexOfCharacteristicUUID);
            }
            _item.setCharacteristicUUID(_tmpCharacteristicUUID);
            final String _tmpServiceUUID;
            if (_cursor.isNull(_cursorIndexOfServiceUUID)) {
              _tmpServiceUUID = null;
            } else {
              _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
            }
            _item.setServiceUUID(_tmpServiceUUID);
            final String _tmpExplanationStringIndex;
            if (_cursor.isNull(_cursorIndexOfExplanationStringIndex)) {
              _tmpExplanationStringIndex = null;
            } else {
              _tmpExplanationStringIndex = _cursor.getString(_cursorIndexOfExplanationStringIndex);
            }
            _item.setExplanationStringIndex(_tmpExplanationStringIndex);
            final Boolean _tmpIsBitField;
            final Integer _tmp_4;
            // isNull is checked before getInt so that a NULL column becomes null rather than
            // false. Otherwise 0 maps to false and any non-zero value to true, mirroring the
            // tri-state binding.
            if (_cursor.isNull(_cursorIndexOfIsBitField)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsBitField);
            }
            if (_tmp_4 == null) {
              _tmpIsBitField = null;
            } else {
              _tmpIsBitField = _tmp_4 != 0;
            }
            _item.setBitField(_tmpIsBitField);
            final Integer _tmpTotalCombinedBits;
            // Nullable integer columns come back as a boxed Integer, so NULL stays null instead of
            // becoming 0.
            if (_cursor.isNull(_cursorIndexOfTotalCombinedBits)) {
              _tmpTotalCombinedBits = null;
            } else {
              _tmpTotalCombinedBits = _cursor.getInt(_cursorIndexOfTotalCombinedBits);
            }
            _item.setTotalCombinedBits(_tmpTotalCombinedBits);
            final String _tmpBitFieldStringIndexes;
            if (_cursor.isNull(_cursorIndexOfBitFieldStringIndexes)) {
              _tmpBitFieldStringIndexes = null;
            } else {
              _tmpBitFieldStringIndexes = _cursor.getString(_cursorIndexOfBitFieldStringIndexes);
            }
            _item.setBitFieldStringIndexes(_tmpBitFieldStringIndexes);
            final Boolean _tmpIsCombinedByteField;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCombinedByteField)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombinedByteField);
            }
            if (_tmp_5 == null) {
              _tmpIsCombinedByteField = null;
            } else {
              _tmpIsCombinedByteField = _tmp_5 != 0;
            }
            _item.setCombinedByteField(_tmpIsCombinedByteField);
            final Integer _tmpTotalCombinedBytes;
            if (_cursor.isNull(_cursorIndexOfTotalCombinedBytes)) {
              _tmpTotalCombinedBytes = null;
            } else {
              _tmpTotalCombinedBytes = _cursor.getInt(_cursorIndexOfTotalCombinedBytes);
            }
            _item.setTotalCombinedBytes(_tmpTotalCombinedBytes);
            final String _tmpByteLocationIndex;
            if (_cursor.isNull(_cursorIndexOfByteLocationIndex)) {
              _tmpByteLocationIndex = null;
            } else {
              _tmpByteLocationIndex = _cursor.getString(_cursorIndexOfByteLocationIndex);
            }
            _item.setByteLocationIndex(_tmpByteLocationIndex);
            final String _tmp_6;
            // The stored parameters string is read as-is, with NULL becoming a null String, and is
            // then passed to the converter.
            if (_cursor.isNull(_cursorIndexOfControlParametersModel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfControlParametersModel);
            }
            // DBTypeConverters rebuilds the parameters object from the stored string, the reverse
            // of fromSettingControlParametersModel in the binders.
            _item.setControlParametersModel(DBTypeConverters.toSettingControlParametersModel(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfConditions);
            }
            // The conditions list is rebuilt from column 21 through the matching to-converter.
            _item.setConditions(DBTypeConverters.toOptionConditionModelList(_tmp_7));
            final String _tmpSaveRestoreValue;
            if (_cursor.isNull(_cursorIndexOfSaveRestoreValue)) {
              _tmpSaveRestoreValue = null;
            } else {
              _tmpSaveRestoreValue = _cursor.getString(_cursorIndexOfSaveRestoreValue);
            }
            _item.setSaveRestoreValue(_tmpSaveRestoreValue);
            // Each row's model is added in cursor order. With no ORDER BY, that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even
          // when reading a row or running a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getModelById(final long jsonId, final Continuation<? super SettingModel> continuation) {
    // Looks up a single model by jsonId and returns the whole row.
    final String _sql = "select * from SettingModel where jsonId = ?";
    // Pooled query with one argument, released in finally like the list readers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jsonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path with no transaction, the same as getModelsByComponentId, but the callable yields
    // one model or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SettingModel>() {
      @Override
      public SettingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfComponentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfIsIdentityField = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentityField");
          final int _cursorIndexOfIsFactoryResetField = CursorUtil.getColumnIndexOrThrow(_cursor, "isFactoryResetField");
          final int _cursorIndexOfControlModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlModelTypeId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfShowOnDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnDevice");
          final int _cursorIndexOfShowOnConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnConfig");
          final int _cursorIndexOfDefaultOptionJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOptionJsonId");
          final int _cursorIndexOfCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristicUUID");
          final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
          final int _cursorIndexOfExplanationStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "explanationStringIndex");
          final int _cursorIndexOfIsBitField = CursorUtil.getColumnIndexOrThrow(_cursor, "isBitField");
          final int _cursorIndexOfTotalCombinedBits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCombinedBits");
          final int _cursorIndexOfBitFieldStringIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "bitFieldStringIndexes");
          final int _cursorIndexOfIsCombinedByteField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCombinedByteField");
          final int _cursorIndexOfTotalCombinedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCombinedBytes");
          final int _cursorIndexOfByteLocationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "byteLocationIndex");
          final int _cursorIndexOfControlParametersModel = CursorUtil.getColumnIndexOrThrow(_cursor, "controlParametersAsJson");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfSaveRestoreValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saveRestoreValue");
          final SettingModel _result;
          // Only the first row is read. Any further matching rows are ignored, and when no row
          // matches the result is null.
          if (_cursor.moveToFirst()) {
            _result = new SettingModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _result.setJsonId(_tmpJsonId);
            final long _tmpComponentModelJsonId;
            _tmpComponentModelJsonId = _cursor.getLong(_cursorIndexOfComponentModelJsonId);
            _result.setComponentModelJsonId(_tmpComponentModelJsonId);
            final String _tmpLabelStringIndex;
            if (_cursor.isNull(_cursorIndexOfLabelStringIndex)) {
              _tmpLabelStringIndex = null;
            } else {
              _tmpLabelStringIndex = _cursor.getString(_cursorIndexOfLabelStringIndex);
            }
            _result.setLabelStringIndex(_tmpLabelStringIndex);
            final boolean _tmpIsIdentityField;
            final int _tmp;
            // Same 0/1 decoding as the list readers: any non-zero stored value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentityField);
            _tmpIsIdentityField = _tmp != 0;
            _result.setIdentityField(_tmpIsIdentityField);
            final boolean _tmpIsFactoryResetField;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFactoryResetField);
            _tmpIsFactoryResetField = _tmp_1 != 0;
            _result.setFactoryResetField(_tmpIsFactoryResetField);
            final long _tmpControlModelTypeId;
            _tmpControlModelTypeId = _cursor.getLong(_cursorIndexOfControlModelTypeId);
            _result.setControlModelTypeId(_tmpControlModelTypeId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final boolean _tmpShowOnDevice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnDevice);
            _tmpShowOnDevice = _tmp_2 != 0;
            _result.setShowOnDevice(_tmpShowOnDevice);
            final boolean _tmpShowOnConfig;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnConfig);
            _tmpShowOnConfig = _tmp_3 != 0;
            _result.setShowOnConfig(_tmpShowOnConfig);
            final long _tmpDefaultOptionJsonId;
            _tmpDefaultOptionJsonId = _cursor.getLong(_cursorIndexOfDefaultOptionJsonId);
            _result.setDefaultOptionJsonId(_tmpDefaultOptionJsonId);
            final String _tmpCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfCharacteristicUUID)) {
              _tmpCharacteristicUUID = null;
            } else {
              _tmpCharacteristicUUID = _cursor.getString(_cursorIndexOfCharacteristicUUID);
            }
            _result.setCharacteristicUUID(_tmpCharacteristicUUID);
            final String _tmpServiceUUID;
            if (_cursor.isNull(_cursorIndexOfServiceUUID)) {
              _tmpServiceUUID = null;
            } else {
              _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
            }
            _result.setServiceUUID(_tmpServiceUUID);
            final String _tmpExplanationStringIndex;
            if (_cursor.isNull(_cursorIndexOfExplanationStringIndex)) {
              _tmpExplanationStringIndex = null;
            } else {
              _tmpExplanationStringIndex = _cursor.getString(_cursorIndexOfExplanationStringIndex);
            }
            _result.setExplanationStringIndex(_tmpExplanationStringIndex);
            final Boolean _tmpIsBitField;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsBitField)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsBitField);
            }
            // Same tri-state mapping as the list readers, written as one conditional expression:
            // NULL gives null, 0 gives false, anything else true.
            _tmpIsBitField = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setBitField(_tmpIsBitField);
            final Integer _tmpTotalCombinedBits;
            if (_cursor.isNull(_cursorIndexOfTotalCombinedBits)) {
              _tmpTotalCombinedBits = null;
            } else {
              _tmpTotalCombinedBits = _cursor.getInt(_cursorIndexOfTotalCombinedBits);
            }
            _result.setTotalCombinedBits(_tmpTotalCombinedBits);
            final String _tmpBitFieldStringIndexes;
            if (_cursor.isNull(_cursorIndexOfBitFieldStringIndexes)) {
              _tmpBitFieldStringIndexes = null;
            } else {
              _tmpBitFieldStringIndexes = _cursor.getString(_cursorIndexOfBitFieldStringIndexes);
            }
            _result.setBitFieldStringIndexes(_tmpBitFieldStringIndexes);
            final Boolean _tmpIsCombinedByteField;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCombinedByteField)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombinedByteField);
            }
            // isCombinedByteField is decoded the same way, so a stored NULL comes back as null,
            // not false.
            _tmpIsCombinedByteField = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setCombinedByteField(_tmpIsCombinedByteField);
            final Integer _tmpTotalCombinedBytes;
            if (_cursor.isNull(_cursorIndexOfTotalCombinedBytes)) {
              _tmpTotalCombinedBytes = null;
            } else {
              _tmpTotalCombinedBytes = _cursor.getInt(_cursorIndexOfTotalCombinedBytes);
            }
            _result.setTotalCombinedBytes(_tmpTotalCombinedBytes);
            final String _tmpByteLocationIndex;
            if (_cursor.isNull(_cursorIndexOfByteLocationIndex)) {
              _tmpByteLocationIndex = null;
            } else {
              _tmpByteLocationIndex = _cursor.getString(_cursorIndexOfByteLocationIndex);
            }
            _result.setByteLocationIndex(_tmpByteLocationIndex);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfControlParametersModel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfControlParametersModel);
            }
            // The converter rebuilds the parameters object here as well, so a single model and a
            // listed model carry the same converted value.
            _result.setControlParametersModel(DBTypeConverters.toSettingControlParametersModel(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfConditions);
            }
            _result.setConditions(DBTypeConverters.toOptionConditionModelList(_tmp_7));
            final String _tmpSaveRestoreValue;
            if (_cursor.isNull(_cursorIndexOfSaveRestoreValue)) {
              _tmpSaveRestoreValue = null;
            } else {
              _tmpSaveRestoreValue = _cursor.getString(_cursorIndexOfSaveRestoreValue);
            }
            _result.setSaveRestoreValue(_tmpSaveRestoreValue);
          } else {
            // A missing jsonId produces null rather than an exception, so callers must check for
            // null before using the result.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in finally closes the cursor and returns the query to its pool, including on
          // the empty-result path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllModels(
      final Continuation<? super List<? extends SettingModel>> continuation) {
    // With no WHERE clause this returns every row, and with no ORDER BY the order is not fixed by
    // SQL.
    final String _sql = "select * from SettingModel";
    // Zero arguments: nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction on Room's query executor, cancellable through the signal, like
    // the other readers.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SettingModel>>() {
      @Override
      public List<? extends SettingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once for the whole table scan, so the per-row work is
          // index reads only.
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final int _cursorIndexOfComponentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentModelJsonId");
          final int _cursorIndexOfLabelStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "labelStringIndex");
          final int _cursorIndexOfIsIdentityField = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentityField");
          final int _cursorIndexOfIsFactoryResetField = CursorUtil.getColumnIndexOrThrow(_cursor, "isFactoryResetField");
          final int _cursorIndexOfControlModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlModelTypeId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfShowOnDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnDevice");
          final int _cursorIndexOfShowOnConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnConfig");
          final int _cursorIndexOfDefaultOptionJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOptionJsonId");
          final int _cursorIndexOfCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristicUUID");
          final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
          final int _cursorIndexOfExplanationStringIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "explanationStringIndex");
          final int _cursorIndexOfIsBitField = CursorUtil.getColumnIndexOrThrow(_cursor, "isBitField");
          final int _cursorIndexOfTotalCombinedBits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCombinedBits");
          final int _cursorIndexOfBitFieldStringIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "bitFieldStringIndexes");
          final int _cursorIndexOfIsCombinedByteField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCombinedByteField");
          final int _cursorIndexOfTotalCombinedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCombinedBytes");
          final int _cursorIndexOfByteLocationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "byteLocationIndex");
          final int _cursorIndexOfControlParametersModel = CursorUtil.getColumnIndexOrThrow(_cursor, "controlParametersAsJson");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfSaveRestoreValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saveRestoreValue");
          // Presized from getCount; an empty table yields an empty list, never null.
          final List<SettingModel> _result = new ArrayList<SettingModel>(_cursor.getCount());
          // Each row is converted exactly as in getModelsByComponentId. A change to one reader's
          // column mapping should be repeated in all three.
          while(_cursor.moveToNext()) {
            final SettingModel _item;
            _item = new SettingModel();
            final long _tmpJsonId;
            _tmpJsonId = _cursor.getLong(_cursorIndexOfJsonId);
            _item.setJsonId(_tmpJsonId);
            final long _tmpComponentModelJsonId;
            _tmpComponentModelJsonId = _cursor.getLong(_cursorIndexOfComponentModelJsonId);
            _item.setComponentModelJsonId(_tmpComponentModelJsonId);
            final String _tmpLabelStringIndex;
            if (_cursor.isNull(_cursorIndexOfLabelStringIndex)) {
              _tmpLabelStringIndex = null;
            } else {
              _tmpLabelStringIndex = _cursor.getString(_cursorIndexOfLabelStringIndex);
            }
            _item.setLabelStringIndex(_tmpLabelStringIndex);
            final boolean _tmpIsIdentityField;
            final int _tmp;
            // Plain boolean columns read NULL the same way getInt does, since these four use no
            // isNull check.
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentityField);
            _tmpIsIdentityField = _tmp != 0;
            _item.setIdentityField(_tmpIsIdentityField);
            final boolean _tmpIsFactoryResetField;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFactoryResetField);
            _tmpIsFactoryResetField = _tmp_1 != 0;
            _item.setFactoryResetField(_tmpIsFactoryResetField);
            final long _tmpControlModelTypeId;
            _tmpControlModelTypeId = _cursor.getLong(_cursorIndexOfControlModelTypeId);
            _item.setControlModelTypeId(_tmpControlModelTypeId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpShowOnDevice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnDevice);
            _tmpShowOnDevice = _tmp_2 != 0;
            _item.setShowOnDevice(_tmpShowOnDevice);
            final boolean _tmpShowOnConfig;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnConfig);
            _tmpShowOnConfig = _tmp_3 != 0;
            _item.setShowOnConfig(_tmpShowOnConfig);
            final long _tmpDefaultOptionJsonId;
            _tmpDefaultOptionJsonId = _cursor.getLong(_cursorIndexOfDefaultOptionJsonId);
            _item.setDefaultOptionJsonId(_tmpDefaultOptionJsonId);
            final String _tmpCharacteristicUUID;
            if (_cursor.isNull(_cursorIndexOfCharacteristicUUID)) {
              _tmpCharacteristicUUID = null;
            } else {
              _tmpCharacteristicUUID = _cursor.getString(_cursorIndexOfCharacteristicUUID);
            }
            _item.setCharacteristicUUID(_tmpCharacteristicUUID);
            final String _tmpServiceUUID;
            if (_cursor.isNull(_cursorIndexOfServiceUUID)) {
              _tmpServiceUUID = null;
            } else {
              _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
            }
            _item.setServiceUUID(_tmpServiceUUID);
            final String _tmpExplanationStringIndex;
            if (_cursor.isNull(_cursorIndexOfExplanationStringIndex)) {
              _tmpExplanationStringIndex = null;
            } else {
              _tmpExplanationStringIndex = _cursor.getString(_cursorIndexOfExplanationStringIndex);
            }
            _item.setExplanationStringIndex(_tmpExplanationStringIndex);
            final Boolean _tmpIsBitField;
            final Integer _tmp_4;
            // Nullable Boolean decoding, identical to the other readers.
            if (_cursor.isNull(_cursorIndexOfIsBitField)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsBitField);
            }
            if (_tmp_4 == null) {
              _tmpIsBitField = null;
            } else {
              _tmpIsBitField = _tmp_4 != 0;
            }
            _item.setBitField(_tmpIsBitField);
            final Integer _tmpTotalCombinedBits;
            if (_cursor.isNull(_cursorIndexOfTotalCombinedBits)) {
              _tmpTotalCombinedBits = null;
            } else {
              _tmpTotalCombinedBits = _cursor.getInt(_cursorIndexOfTotalCombinedBits);
            }
            _item.setTotalCombinedBits(_tmpTotalCombinedBits);
            final String _tmpBitFieldStringIndexes;
            if (_cursor.isNull(_cursorIndexOfBitFieldStringIndexes)) {
              _tmpBitFieldStringIndexes = null;
            } else {
              _tmpBitFieldStringIndexes = _cursor.getString(_cursorIndexOfBitFieldStringIndexes);
            }
            _item.setBitFieldStringIndexes(_tmpBitFieldStringIndexes);
            final Boolean _tmpIsCombinedByteField;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCombinedByteField)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombinedByteField);
            }
            if (_tmp_5 == null) {
              _tmpIsCombinedByteField = null;
            } else {
              _tmpIsCombinedByteField = _tmp_5 != 0;
            }
            _item.setCombinedByteField(_tmpIsCombinedByteField);
            final Integer _tmpTotalCombinedBytes;
            if (_cursor.isNull(_cursorIndexOfTotalCombinedBytes)) {
              _tmpTotalCombinedBytes = null;
            } else {
              _tmpTotalCombinedBytes = _cursor.getInt(_cursorIndexOfTotalCombinedBytes);
            }
            _item.setTotalCombinedBytes(_tmpTotalCombinedBytes);
            final String _tmpByteLocationIndex;
            if (_cursor.isNull(_cursorIndexOfByteLocationIndex)) {
              _tmpByteLocationIndex = null;
            } else {
              _tmpByteLocationIndex = _cursor.getString(_cursorIndexOfByteLocationIndex);
            }
            _item.setByteLocationIndex(_tmpByteLocationIndex);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfControlParametersModel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfControlParametersModel);
            }
            // Parameters rebuilt through DBTypeConverters for every row.
            _item.setControlParametersModel(DBTypeConverters.toSettingControlParametersModel(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfConditions);
            }
            _item.setConditions(DBTypeConverters.toOptionConditionModelList(_tmp_7));
            final String _tmpSaveRestoreValue;
            if (_cursor.isNull(_cursorIndexOfSaveRestoreValue)) {
              _tmpSaveRestoreValue = null;
            } else {
              _tmpSaveRestoreValue = _cursor.getString(_cursorIndexOfSaveRestoreValue);
            }
            _item.setSaveRestoreValue(_tmpSaveRestoreValue);
            // Each converted model is appended, keeping cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block releases the cursor and the pooled query whatever the outcome of the
          // scan.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so the database supplies no converter instances for this DAO;
   * DBTypeConverters is called only through static methods here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
