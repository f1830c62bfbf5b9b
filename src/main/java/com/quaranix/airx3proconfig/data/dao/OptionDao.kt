/*
 * Room access to OptionModel rows, looked up by jsonId or grouped by their settingModelJsonId,
 * plus a table wipe and the inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel

@Dao
interface OptionDao : BaseDao<OptionModel> {
    /**
     * Empty list when no option carries this setting id.
     */
    @Query("SELECT * FROM OptionModel WHERE settingModelJsonId = :settingModelJsonId")
    suspend fun getModelsBySettingId(settingModelJsonId: Long): List<OptionModel>

    @Query("SELECT * FROM OptionModel")
    suspend fun getAllModels(): List<OptionModel>

    /**
     * Null when no row has this jsonId.
     */
    @Query("SELECT * FROM OptionModel WHERE jsonId = :jsonId")
    suspend fun getModelById(jsonId: Long): OptionModel?

    @Query("DELETE FROM OptionModel")
    suspend fun deleteAll()
}
