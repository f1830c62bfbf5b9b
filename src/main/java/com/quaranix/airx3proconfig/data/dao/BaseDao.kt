/*
 * Generic Room insert, update and delete that every DAO in this package inherits for its own
 * entity type.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {
    /**
     * On a key clash the existing row is replaced; the result is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertModel(model: T): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateModel(model: T): Int

    /**
     * Rows are matched by primary key; the result is how many were removed.
     */
    @Delete
    suspend fun deleteModel(model: T): Int
}
