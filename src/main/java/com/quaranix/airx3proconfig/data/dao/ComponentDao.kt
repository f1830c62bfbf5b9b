/*
 * Room access to ComponentModel rows, looked up by jsonId or grouped by their productModelJsonId,
 * plus a table wipe and the inherited writes.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel

@Dao
interface ComponentDao : BaseDao<ComponentModel> {
    /**
     * Empty list when no component carries this product id.
     */
    @Query("SELECT * FROM ComponentModel WHERE productModelJsonId = :productId")
    suspend fun getModelsByProductId(productId: Long): List<ComponentModel>

    @Query("SELECT * FROM ComponentModel")
    suspend fun getAllModels(): List<ComponentModel>

    /**
     * Null when no row has this jsonId.
     */
    @Query("SELECT * FROM ComponentModel WHERE jsonId = :jsonId")
    suspend fun getModelById(jsonId: Long): ComponentModel?

    @Query("DELETE FROM ComponentModel")
    suspend fun deleteAll()
}
