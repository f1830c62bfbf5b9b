/*
 * Room access to SettingAccessModel rows: read all, read by id, or clear the table, plus the
 * inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingAccessModel

@Dao
interface SettingAccessDao : BaseDao<SettingAccessModel> {
    @Query("SELECT * FROM SettingAccessModel")
    suspend fun getAllModels(): List<SettingAccessModel>

    /**
     * Returns every row with this id as a list, which is empty when nothing matches.
     */
    @Query("SELECT * FROM SettingAccessModel WHERE id = :id")
    suspend fun getModelById(id: Long): List<SettingAccessModel>

    @Query("DELETE FROM SettingAccessModel")
    suspend fun deleteAll()
}
