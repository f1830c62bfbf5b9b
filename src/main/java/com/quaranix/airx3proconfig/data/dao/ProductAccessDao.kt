/*
 * Room access to ProductAccessModel rows: read all, read by id, or clear the table, plus the
 * inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductAccessModel

@Dao
interface ProductAccessDao : BaseDao<ProductAccessModel> {
    @Query("SELECT * FROM ProductAccessModel")
    suspend fun getAllModels(): List<ProductAccessModel>

    /**
     * Returns every row with this id as a list, which is empty when nothing matches.
     */
    @Query("SELECT * FROM ProductAccessModel WHERE id = :id")
    suspend fun getModelById(id: Long): List<ProductAccessModel>

    @Query("DELETE FROM ProductAccessModel")
    suspend fun deleteAll()
}
