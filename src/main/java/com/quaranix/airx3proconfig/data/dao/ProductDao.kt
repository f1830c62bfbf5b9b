/*
 * Room access to ProductModel rows keyed by jsonId: read all, read one, or clear the table,
 * alongside the insert, update and delete inherited from BaseDao.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel

@Dao
interface ProductDao : BaseDao<ProductModel> {
    @Query("SELECT * FROM ProductModel")
    suspend fun getAllModels(): List<ProductModel>

    /**
     * The return type is declared non-null, so no absent case is expressed here.
     */
    @Query("SELECT * FROM ProductModel WHERE jsonId = :jsonId")
    suspend fun getModelById(jsonId: Long): ProductModel

    @Query("DELETE FROM ProductModel")
    suspend fun deleteAll()
}
