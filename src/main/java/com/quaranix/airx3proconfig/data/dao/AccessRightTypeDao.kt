/*
 * Room access to AccessRightTypeModel rows keyed by typeId: read all, read one, or wipe the table,
 * on top of the insert, update and delete inherited from BaseDao.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRightTypeModel

@Dao
interface AccessRightTypeDao : BaseDao<AccessRightTypeModel> {
    @Query("SELECT * FROM AccessRightTypeModel")
    suspend fun getAllModels(): List<AccessRightTypeModel>

    /**
     * Null when no row has this typeId.
     */
    @Query("SELECT * FROM AccessRightTypeModel WHERE typeId = :typeId")
    suspend fun getModelById(typeId: Long): AccessRightTypeModel?

    @Query("DELETE FROM AccessRightTypeModel")
    suspend fun deleteAll()
}
