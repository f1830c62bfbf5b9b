/*
 * Room access to HelpScreenContentModel rows, looked up by jsonId or grouped by their
 * iosParentScreenId column, plus a table wipe and the inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel

@Dao
interface HelpScreenContentDao : BaseDao<HelpScreenContentModel> {

    /**
     * The parentScreenId argument is compared with the iosParentScreenId column; the list is empty
     * when nothing matches.
     */
    @Query("SELECT * FROM HelpScreenContentModel WHERE iosParentScreenId = :parentScreenId")
    suspend fun getModelsByParentScreenId(parentScreenId: Long): List<HelpScreenContentModel>

    @Query("SELECT * FROM HelpScreenContentModel")
    suspend fun getAllModels(): List<HelpScreenContentModel>

    /**
     * Null when no row has this jsonId.
     */
    @Query("SELECT * FROM HelpScreenContentModel WHERE jsonId = :jsonId")
    suspend fun getModelById(jsonId: Long): HelpScreenContentModel?

    @Query("DELETE FROM HelpScreenContentModel")
    suspend fun deleteAll()
}
