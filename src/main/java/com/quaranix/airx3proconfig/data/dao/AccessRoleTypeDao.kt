/*
 * Room access to AccessRoleTypeModel rows keyed by typeId: read all, read one, or wipe the table,
 * on top of the insert, update and delete inherited from BaseDao.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.static_table_generated.AccessRoleTypeModel

@Dao
interface AccessRoleTypeDao : BaseDao<AccessRoleTypeModel> {
    @Query("SELECT * FROM AccessRoleTypeModel")
    suspend fun getAllModels(): List<AccessRoleTypeModel>

    /**
     * Null when no row has this typeId.
     */
    @Query("SELECT * FROM AccessRoleTypeModel WHERE typeId = :typeId")
    suspend fun getModelById(typeId: Long): AccessRoleTypeModel?

    @Query("DELETE FROM AccessRoleTypeModel")
    suspend fun deleteAll()
}
