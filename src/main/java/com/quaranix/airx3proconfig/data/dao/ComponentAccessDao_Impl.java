/*
 * Stores and reads ComponentAccessModel rows, each holding a numeric id, two further numeric
 * columns and one nullable string column, through a Room database as coroutine calls. The
 * constructor prepares four statement holders once: an insert-or-replace that hands id selection
 * to SQLite when the model carries 0, a delete and an update both keyed on id, and a bulk delete.
 * Each write method runs its statement in its own explicit transaction through
 * CoroutinesRoom.execute. Both readers run outside a transaction with a cancellation signal and
 * build fresh lists from cursors, so the lookup by id yields an empty list rather than null when
 * nothing matches.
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

import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentAccessModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Public instance methods follow the Kotlin suspend shape: a Continuation parameter and an Object
 * return carrying the result when the coroutine resumes.
 */
public final class ComponentAccessDao_Impl implements ComponentAccessDao {

    /**
     * Database every adapter and query runs against, and whose begin/end transaction calls bracket
     * each write below.
     */
    private final RoomDatabase db;

    private final EntityInsertionAdapter<ComponentAccessModel> insertionAdapterOfComponentAccessModel;

    private final EntityDeletionOrUpdateAdapter<ComponentAccessModel> deletionAdapterOfComponentAccessModel;

    private final EntityDeletionOrUpdateAdapter<ComponentAccessModel> updateAdapterOfComponentAccessModel;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public ComponentAccessDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfComponentAccessModel = new EntityInsertionAdapter<ComponentAccessModel>(db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL so SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `ComponentAccessModel` (`id`,`componentModelJsonId`,`accessRoleModelTypeId`,`accessRightModelTypeId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ComponentAccessModel value) {
                // The id is bound even when it is 0; the SQL's nullif turns 0 into NULL, so a
                // fresh model with id 0 gets a generated id, while one with id 12 writes or
                // replaces row 12.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getComponentModelJsonId());
                // Only the role typeId can be null; the three numeric fields are primitives bound
                // directly with bindLong.
                if (value.getAccessRoleModelTypeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessRoleModelTypeId());
                }
                stmt.bindLong(4, value.getAccessRightModelTypeId());
            }
        };
        this.deletionAdapterOfComponentAccessModel = new EntityDeletionOrUpdateAdapter<ComponentAccessModel>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ComponentAccessModel` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ComponentAccessModel value) {
                // Delete matches on id alone, so a model still holding 0 from before its insert
                // deletes only a row stored under id 0, never the row the insert generated.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfComponentAccessModel = new EntityDeletionOrUpdateAdapter<ComponentAccessModel>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `ComponentAccessModel` SET `id` = ?,`componentModelJsonId` = ?,`accessRoleModelTypeId` = ?,`accessRightModelTypeId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ComponentAccessModel value) {
                // Placeholder 5 repeats the same id as the WHERE key, so the update rewrites the
                // other three columns of that row without changing its id; for example, id 12 both
                // sets and matches 12.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getComponentModelJsonId());
                if (value.getAccessRoleModelTypeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessRoleModelTypeId());
                }
                stmt.bindLong(4, value.getAccessRightModelTypeId());
                stmt.bindLong(5, value.getId());
            }
        };
        // acquire hands out the cached compiled statement when it is free and a fresh one
        // otherwise, so each deleteAll call must release what it acquired.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "delete from ComponentAccessModel";
                return _query;
            }
        };
    }

    @Override
    public Object insertModel(final ComponentAccessModel model,
                              final Continuation<? super Long> continuation) {
        // The true flag runs the callable as a write; the explicit begin, setTransactionSuccessful
        // and end commit only when the insert returns normally, and an exception rolls it back in
        // the finally.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the row id SQLite reports; for a model passed with id 0 this is the
                    // generated id, and nothing here writes it back onto the model, so callers
                    // that need it must use this return value.
                    final Long _result = insertionAdapterOfComponentAccessModel.insertAndReturnId(model);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteModel(final ComponentAccessModel model,
                              final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // handle runs the delete once and returns the count of rows removed: 0 when no
                    // row had that id.
                    _total += deletionAdapterOfComponentAccessModel.handle(model);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateModel(final ComponentAccessModel model,
                              final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    // The result counts rows changed, so 0 means the id was not found, which
                    // includes a model whose id is still 0.
                    _total += updateAdapterOfComponentAccessModel.handle(model);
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
    public Object getModelById(final long id, final Continuation<? super List<? extends ComponentAccessModel>> continuation) {
        final String _sql = "select * from ComponentAccessModel where id = ?";
        // Pooled query object sized for one argument; it is released in the finally inside the
        // callable, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound as an integer, matching the long id column.
        _statement.bindLong(_argIndex, id);
        // Passed to CoroutinesRoom.execute so cancelling the calling coroutine can abort the
        // running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends ComponentAccessModel>>() {
            @Override
            public List<? extends ComponentAccessModel> call() throws Exception {
                // The false flag skips copying the result into memory, so the live cursor must
                // stay open while rows are mapped and be closed in the finally.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are resolved once by name before the loop; a missing column
                    // throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfComponentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentModelJsonId");
                    final int _cursorIndexOfAccessRoleModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRoleModelTypeId");
                    final int _cursorIndexOfAccessRightModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightModelTypeId");
                    final List<ComponentAccessModel> _result = new ArrayList<ComponentAccessModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ComponentAccessModel _item;
                        _item = new ComponentAccessModel();
                        final long _tmpId;
                        // Numeric columns are read with getLong and no null check; only the role
                        // typeId column is tested with isNull before reading.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpComponentModelJsonId;
                        _tmpComponentModelJsonId = _cursor.getLong(_cursorIndexOfComponentModelJsonId);
                        _item.setComponentModelJsonId(_tmpComponentModelJsonId);
                        final String _tmpAccessRoleModelTypeId;
                        // A NULL role typeId stays null on the model instead of becoming an empty
                        // string, matching how the insert and update bind null.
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
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllModels(final Continuation<? super List<? extends ComponentAccessModel>> continuation) {
        final String _sql = "select * from ComponentAccessModel";
        // Acquired with zero arguments because this query binds nothing; it is still released in
        // the finally so the pooled object is reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends ComponentAccessModel>>() {
            @Override
            public List<? extends ComponentAccessModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfComponentModelJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentModelJsonId");
                    final int _cursorIndexOfAccessRoleModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRoleModelTypeId");
                    final int _cursorIndexOfAccessRightModelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightModelTypeId");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<ComponentAccessModel> _result = new ArrayList<ComponentAccessModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ComponentAccessModel _item;
                        _item = new ComponentAccessModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpComponentModelJsonId;
                        _tmpComponentModelJsonId = _cursor.getLong(_cursorIndexOfComponentModelJsonId);
                        _item.setComponentModelJsonId(_tmpComponentModelJsonId);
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
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column maps to a long or a String, so this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
