/*
 * Room access to ControlTypeModel rows keyed by typeId: read all, read one, or wipe the table,
 * alongside the inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.static_table_generated.ControlTypeModel

@Dao
interface ControlTypeDao : BaseDao<ControlTypeModel> {
    @Query("SELECT * FROM ControlTypeModel")
    suspend fun getAllModels(): List<ControlTypeModel>

    /**
     * Null when no row has this typeId.
     */
    @Query("SELECT * FROM ControlTypeModel WHERE typeId = :typeId")
    suspend fun getModelById(typeId: Long): ControlTypeModel?

    @Query("DELETE FROM ControlTypeModel")
    suspend fun deleteAll()
}
