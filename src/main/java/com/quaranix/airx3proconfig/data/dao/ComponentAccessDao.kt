/*
 * Room access to ComponentAccessModel rows: read all, read by id, or clear the table, plus the
 * inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentAccessModel

@Dao
interface ComponentAccessDao : BaseDao<ComponentAccessModel> {
    @Query("SELECT * FROM ComponentAccessModel")
    suspend fun getAllModels(): List<ComponentAccessModel>

    /**
     * Returns every row with this id as a list, which is empty when nothing matches.
     */
    @Query("SELECT * FROM ComponentAccessModel WHERE id = :id")
    suspend fun getModelById(id: Long): List<ComponentAccessModel>

    @Query("DELETE FROM ComponentAccessModel")
    suspend fun deleteAll()
}
