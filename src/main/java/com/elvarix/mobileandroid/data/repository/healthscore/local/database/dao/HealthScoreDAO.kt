/*
 * Room access object for the health score table: callers watch all rows as a Flow and replace the
 * table's whole contents through deleteAndUpdateInTransaction.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities.HealthScoreEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HealthScoreDAO {

    @Query("SELECT * FROM tb_health_score")
    fun flowHealthScore(): Flow<List<HealthScoreEntity>>

    /**
     * REPLACE overwrites a row whose code already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateHealthScoreEntity(listEntity: List<HealthScoreEntity>)

    @Query("DELETE FROM tb_health_score")
    suspend fun deleteTable()

    /**
     * Running both steps in one transaction means Flow observers never see the emptied table
     * between delete and insert.
     */
    @Transaction
    suspend fun deleteAndUpdateInTransaction(listEntity: List<HealthScoreEntity>){
        deleteTable()
        updateHealthScoreEntity(
            listEntity = listEntity
        )
    }
}
