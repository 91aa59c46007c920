/*
 * Room database with one health score table at version 1 and no exported schema; healthScoreDAO
 * supplies the generated access object for reading and replacing its rows.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao.HealthScoreDAO
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities.HealthScoreEntity

@Database(
    entities = [HealthScoreEntity::class],
    version = 1,
    exportSchema = false
)
abstract class HealthScoreDatabase: RoomDatabase() {

    abstract fun healthScoreDAO(): HealthScoreDAO
}
