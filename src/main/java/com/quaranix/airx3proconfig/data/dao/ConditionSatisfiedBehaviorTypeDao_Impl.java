/*
 * Reads and writes rows of the two-column table ConditionSatisfiedBehaviorTypeModel (typeId, name)
 * through Room, with each operation exposed as a suspending call. The constructor builds three
 * entity adapters and one shared delete-all statement over the given database. Each write runs
 * inside a database transaction on a coroutine through CoroutinesRoom.execute and returns a row
 * id, a changed-row count or Unit. Reads bind a pooled RoomSQLiteQuery, map cursor columns by name
 * into new model objects, and always close the cursor and release the query in a finally block.
 * The adapters and the statement are created once and shared by every call on the same instance.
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

import com.quaranix.airx3proconfig.models.entities.static_table_generated.ConditionSatisfiedBehaviorTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConditionSatisfiedBehaviorTypeDao_Impl implements ConditionSatisfiedBehaviorTypeDao {

    private final RoomDatabase db;

    // Because the insert uses OR REPLACE, inserting a model whose typeId already exists replaces
    // that row instead of failing.
    private final EntityInsertionAdapter<ConditionSatisfiedBehaviorTypeModel> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<ConditionSatisfiedBehaviorTypeModel> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<ConditionSatisfiedBehaviorTypeModel> updateAdapter;

    // Shared, reusable statement; every caller must pair acquire with release, as deleteAll does.
    private final SharedSQLiteStatement deleteAllStatement;

    public ConditionSatisfiedBehaviorTypeDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ConditionSatisfiedBehaviorTypeModel>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ConditionSatisfiedBehaviorTypeModel` (`typeId`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConditionSatisfiedBehaviorTypeModel value) {
                // Placeholder 1 takes typeId and placeholder 2 takes name, matching the column
                // order in the query above. A null name is bound with bindNull so the column
                // stores SQL NULL.
                stmt.bindLong(1, value.getTypeId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ConditionSatisfiedBehaviorTypeModel>(db) {
            @Override
            public String createQuery() {
                // Rows are matched on typeId alone, so the model's name has no effect on which row
                // is deleted.
                return "DELETE FROM `ConditionSatisfiedBehaviorTypeModel` WHERE `typeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConditionSatisfiedBehaviorTypeModel value) {
                stmt.bindLong(1, value.getTypeId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConditionSatisfiedBehaviorTypeModel>(db) {
            @Override
            public String createQuery() {
                // typeId appears both in SET and in WHERE, and both placeholders receive the same
                // value, so this path finds a row by its current key and cannot change that key.
                return "UPDATE OR REPLACE `ConditionSatisfiedBehaviorTypeModel` SET `typeId` = ?,`name` = ? WHERE `typeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConditionSatisfiedBehaviorTypeModel value) {
                stmt.bindLong(1, value.getTypeId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // Placeholder 3 is the WHERE key. It repeats placeholder 1 so the SET leaves
                // typeId unchanged.
                stmt.bindLong(3, value.getTypeId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this statement removes every row in the table.
                return "delete from ConditionSatisfiedBehaviorTypeModel";
            }
        };
    }

    @Override
    public Object insertModel(final ConditionSatisfiedBehaviorTypeModel model,
            Continuation<? super Long> $completion) {
        // The true flag tells CoroutinesRoom to run the callable in a transaction context. The
        // explicit begin/end below wraps the single write.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the SQLite rowid of the inserted row. Under OR REPLACE, an existing
                    // row with the same typeId is removed first, then a new row is inserted and
                    // its id is returned.
                    long _result = insertionAdapter.insertAndReturnId(model);
                    // The transaction must be marked successful before endTransaction runs in
                    // finally. If insertAndReturnId throws, that mark is skipped and the
                    // transaction is rolled back.
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteModel(final ConditionSatisfiedBehaviorTypeModel model,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // handle returns the number of rows affected. For example, a model whose
                    // typeId has no row yields 0.
                    _total += deletionAdapter.handle(model);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateModel(final ConditionSatisfiedBehaviorTypeModel model,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // Returns the count of updated rows, 0 when no row has the model's typeId, so
                    // callers can detect a missing row.
                    _total += updateAdapter.handle(model);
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
                // The statement is acquired before the transaction starts and released only after
                // endTransaction, so it returns to the pool even when executeUpdateDelete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getModelById(final long typeId,
            Continuation<? super ConditionSatisfiedBehaviorTypeModel> $completion) {
        final String _sql = "select * from ConditionSatisfiedBehaviorTypeModel where typeId = ?";
        // The 1 gives the number of bind arguments the pooled query must hold. It matches the
        // single placeholder in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, typeId);
        // The cancellation signal lets the query stop when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is needed for this single read.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ConditionSatisfiedBehaviorTypeModel>() {
            @Override
            public ConditionSatisfiedBehaviorTypeModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails fast if the table lacks either column, instead
                    // of reading a wrong index.
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final ConditionSatisfiedBehaviorTypeModel _result;
                    // Only the first matching row is read. For example, asking for typeId 7 when
                    // no such row exists leaves the cursor empty and the method returns null.
                    if (_cursor.moveToFirst()) {
                        _result = new ConditionSatisfiedBehaviorTypeModel();
                        final long _tmpTypeId;
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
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
                    // The query is returned to Room's pool here. It must not be used after
                    // release, which is why it is acquired anew on every call.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllModels(
            Continuation<? super List<? extends ConditionSatisfiedBehaviorTypeModel>> $completion) {
        final String _sql = "select * from ConditionSatisfiedBehaviorTypeModel";
        // 0 bind arguments, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends ConditionSatisfiedBehaviorTypeModel>>() {
            @Override
            public List<? extends ConditionSatisfiedBehaviorTypeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // The list is presized to the cursor's row count to avoid regrowth while rows
                    // are added.
                    final List<ConditionSatisfiedBehaviorTypeModel> _result = new ArrayList<ConditionSatisfiedBehaviorTypeModel>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row. An
                    // empty table yields an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final ConditionSatisfiedBehaviorTypeModel _item;
                        _item = new ConditionSatisfiedBehaviorTypeModel();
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
        }, $completion);
    }

    // Returns an empty list because both columns are read and written as plain long and String, so
    // no type converters are involved.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
