/*
 * Stores and reads AccessRoleTypeModel rows, each a string typeId and a name, through a Room
 * database as coroutine calls. The constructor builds four statement holders once: an
 * insert-or-replace, a delete and an update keyed on typeId, and a bulk delete. Each write method
 * runs its statement inside its own explicit transaction through CoroutinesRoom.execute. The two
 * readers run outside a transaction with a cancellation signal and map cursor rows into new model
 * objects. All fields are final and shared by every call.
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

import com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRoleTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public instance method takes a Continuation and returns Object, the calling shape of a
 * Kotlin suspend function, so callers receive the result when the coroutine resumes.
 */
public final class AccessRoleTypeDao_Impl implements AccessRoleTypeDao {

    /**
     * Database every adapter and query runs against, and whose begin/end transaction calls bracket
     * each write below.
     */
    private final RoomDatabase db;

    /**
     * Binds typeId to placeholder 1 and name to placeholder 2; with OR REPLACE, a row conflicting
     * on a unique column is removed and the new row written instead of the insert failing.
     */
    private final EntityInsertionAdapter<AccessRoleTypeModel> insertionAdapterOfAccessRoleTypeModel;

    private final EntityDeletionOrUpdateAdapter<AccessRoleTypeModel> deletionAdapterOfAccessRoleTypeModel;

    private final EntityDeletionOrUpdateAdapter<AccessRoleTypeModel> updateAdapterOfAccessRoleTypeModel;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public AccessRoleTypeDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfAccessRoleTypeModel = new EntityInsertionAdapter<AccessRoleTypeModel>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AccessRoleTypeModel` (`typeId`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccessRoleTypeModel value) {
                // A null getter binds SQL NULL rather than being rejected, so a model with no name
                // is stored with a NULL name column.
                if (value.getTypeId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTypeId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.deletionAdapterOfAccessRoleTypeModel = new EntityDeletionOrUpdateAdapter<AccessRoleTypeModel>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AccessRoleTypeModel` WHERE `typeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccessRoleTypeModel value) {
                // A null typeId binds NULL, and `typeId = NULL` is never true in SQL, so deleting
                // such a model removes 0 rows.
                if (value.getTypeId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTypeId());
                }
            }
        };
        this.updateAdapterOfAccessRoleTypeModel = new EntityDeletionOrUpdateAdapter<AccessRoleTypeModel>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `AccessRoleTypeModel` SET `typeId` = ?,`name` = ? WHERE `typeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccessRoleTypeModel value) {
                // The new typeId and the WHERE key come from the same getter, so this update
                // rewrites the name on the row it finds and cannot move a row to another key; a
                // null typeId matches nothing and reports 0 rows.
                if (value.getTypeId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTypeId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // Third placeholder is the WHERE key
                if (value.getTypeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTypeId());
                }
            }
        };
        // acquire hands out the cached compiled statement when it is free and a fresh one
        // otherwise, so each deleteAll call must release what it acquired.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "delete from AccessRoleTypeModel";
                return _query;
            }
        };
    }

    @Override
    public Object insertModel(final AccessRoleTypeModel model,
                              final Continuation<? super Long> continuation) {
        // The true flag runs the callable as a write; the explicit begin, setTransactionSuccessful
        // and end below commit only when the insert returns normally, and an exception leaves the
        // transaction unmarked so endTransaction rolls it back.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the row id SQLite reports for the written row.
                    final Long _result = insertionAdapterOfAccessRoleTypeModel.insertAndReturnId(model);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteModel(final AccessRoleTypeModel model,
                              final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // handle runs the delete once and returns the count of rows removed: 0 when no
                    // row had that typeId.
                    _total += deletionAdapterOfAccessRoleTypeModel.handle(model);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateModel(final AccessRoleTypeModel model,
                              final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // The result counts rows changed, so 0 means the typeId was not found rather
                    // than an error.
                    _total += updateAdapterOfAccessRoleTypeModel.handle(model);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in the finally after
                // endTransaction, so the statement returns to its holder even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getModelById(final long typeId, final Continuation<? super AccessRoleTypeModel> continuation) {
        // The long argument is bound against the typeId column, and only the first matching row is
        // read; with no match the result is null.
        final String _sql = "select * from AccessRoleTypeModel where typeId = ?";
        // Pooled query object sized for one argument; it is released in the finally inside the
        // callable, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, typeId);
        // Passed to CoroutinesRoom.execute so cancelling the calling coroutine can abort the
        // running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<AccessRoleTypeModel>() {
            @Override
            public AccessRoleTypeModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before iterating; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final AccessRoleTypeModel _result;
                    // moveToFirst returns false on an empty result, which is the only path to a
                    // null return.
                    if (_cursor.moveToFirst()) {
                        _result = new AccessRoleTypeModel();
                        final String _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                        }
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
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllModels(final Continuation<? super List<? extends AccessRoleTypeModel>> continuation) {
        final String _sql = "select * from AccessRoleTypeModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends AccessRoleTypeModel>>() {
            @Override
            public List<? extends AccessRoleTypeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<AccessRoleTypeModel> _result = new ArrayList<AccessRoleTypeModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccessRoleTypeModel _item;
                        _item = new AccessRoleTypeModel();
                        final String _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                        }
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

    /**
     * Empty because both columns map to Strings, so this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
