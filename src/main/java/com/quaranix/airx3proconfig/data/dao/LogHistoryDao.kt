/*
 * Room access to LogHistoryModel rows keyed by id: read all, read one, or wipe the table,
 * alongside the inherited writes.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel

@Dao
interface LogHistoryDao : BaseDao<LogHistoryModel> {
    @Query("SELECT * FROM LogHistoryModel")
    suspend fun getAllModels(): List<LogHistoryModel>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM LogHistoryModel WHERE id = :id")
    suspend fun getModelById(id: Long): LogHistoryModel?

    @Query("DELETE FROM LogHistoryModel")
    suspend fun deleteAll()
}
