/*
 * Room access to LanguageModel, read back as a single record or cleared in full.
 */
package com.quaranix.airx3proconfig.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.quaranix.airx3proconfig.models.entities.live.json_generated.LanguageModel

@Dao
interface LanguageDao : BaseDao<LanguageModel> {
    /**
     * The query selects every row, but Room hands back only the first one, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM LanguageModel")
    suspend fun getAllStrings(): LanguageModel?

    @Query("DELETE FROM LanguageModel")
    suspend fun deleteAllStrings()
}
