/*
 * Room access to ConditionSatisfiedBehaviorTypeModel rows keyed by typeId: read all, read one, or
 * wipe the table, on top of the insert, update and delete inherited from BaseDao.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.static_table_generated.ConditionSatisfiedBehaviorTypeModel

@Dao
interface ConditionSatisfiedBehaviorTypeDao : BaseDao<ConditionSatisfiedBehaviorTypeModel> {
    @Query("SELECT * FROM ConditionSatisfiedBehaviorTypeModel")
    suspend fun getAllModels(): List<ConditionSatisfiedBehaviorTypeModel>

    /**
     * Null when no row has this typeId.
     */
    @Query("SELECT * FROM ConditionSatisfiedBehaviorTypeModel WHERE typeId = :typeId")
    suspend fun getModelById(typeId: Long): ConditionSatisfiedBehaviorTypeModel?

    @Query("DELETE FROM ConditionSatisfiedBehaviorTypeModel")
    suspend fun deleteAll()
}
