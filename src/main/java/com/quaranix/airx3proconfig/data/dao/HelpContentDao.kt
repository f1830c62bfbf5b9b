/*
 * Room access to HelpContentModel rows, looked up by jsonId or grouped by
 * helpScreenContentModelJsonId, plus a table wipe and the inherited insert, update and delete.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel

@Dao
interface HelpContentDao : BaseDao<HelpContentModel> {
    /**
     * Empty list when no row carries this helpScreenContentModelJsonId.
     */
    @Query("SELECT * FROM HelpContentModel WHERE helpScreenContentModelJsonId = :helpScreenContentModelJsonId")
    suspend fun getModelsByHelpScreenContentModelJsonId(helpScreenContentModelJsonId: Long): List<HelpContentModel>

    @Query("SELECT * FROM HelpContentModel")
    suspend fun getAllModels(): List<HelpContentModel>

    /**
     * Null when no row has this jsonId.
     */
    @Query("SELECT * FROM HelpContentModel WHERE jsonId = :jsonId")
    suspend fun getModelById(jsonId: Long): HelpContentModel?

    @Query("DELETE FROM HelpContentModel")
    suspend fun deleteAll()
}
