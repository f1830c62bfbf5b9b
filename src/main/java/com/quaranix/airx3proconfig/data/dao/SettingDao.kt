/*
 * Room access to SettingModel rows, looked up by jsonId or grouped by their componentModelJsonId,
 * plus a table wipe and the inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel

@Dao
interface SettingDao : BaseDao<SettingModel> {
    /**
     * Empty list when no setting carries this component id.
     */
    @Query("SELECT * FROM SettingModel WHERE componentModelJsonId = :componentModelJsonId")
    suspend fun getModelsByComponentId(componentModelJsonId: Long): List<SettingModel>

    @Query("SELECT * FROM SettingModel")
    suspend fun getAllModels(): List<SettingModel>

    /**
     * Null when no row has this jsonId.
     */
    @Query("SELECT * FROM SettingModel WHERE jsonId = :jsonId")
    suspend fun getModelById(jsonId: Long): SettingModel?

    @Query("DELETE FROM SettingModel")
    suspend fun deleteAll()
}
