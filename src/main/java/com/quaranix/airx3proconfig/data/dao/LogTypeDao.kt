/*
 * Room access to LogTypeModel rows keyed by typeId: read all, read one, or wipe the table,
 * alongside the inherited writes.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.static_table_generated.LogTypeModel

@Dao
interface LogTypeDao : BaseDao<LogTypeModel> {
    @Query("SELECT * FROM LogTypeModel")
    suspend fun getAllModels(): List<LogTypeModel>

    /**
     * Null when no row has this typeId.
     */
    @Query("SELECT * FROM LogTypeModel WHERE typeId = :typeId")
    suspend fun getModelById(typeId: Long): LogTypeModel?

    @Query("DELETE FROM LogTypeModel")
    suspend fun deleteAll()
}
