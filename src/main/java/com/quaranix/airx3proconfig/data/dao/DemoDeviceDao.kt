/*
 * Room access to DeviceModel rows keyed by id: read all, read one, or wipe the table, alongside
 * the inherited writes.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.DeviceModel

@Dao
interface DemoDeviceDao : BaseDao<DeviceModel> {
    @Query("SELECT * FROM DeviceModel")
    suspend fun getAllModels(): List<DeviceModel>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM DeviceModel WHERE id = :id")
    suspend fun getModelById(id: Long): DeviceModel?

    @Query("DELETE FROM DeviceModel")
    suspend fun deleteAll()
}
