/*
 * Room access to ConfigurationModel rows keyed by id: read all, read one, or wipe the table,
 * alongside the inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel

@Dao
interface ConfigurationDao : BaseDao<ConfigurationModel> {
    @Query("SELECT * FROM ConfigurationModel")
    suspend fun getAllModels(): List<ConfigurationModel>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM ConfigurationModel WHERE id = :id")
    suspend fun getModelById(id: Long): ConfigurationModel?

    @Query("DELETE FROM ConfigurationModel")
    suspend fun deleteAll()
}
