package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.kian.kiandigital.data.model.environments.EnvironmentModel

/**
 * Room DAO for the `environment_model` table, which holds the environment the app talks to.
 * Blocking calls: callers run them off the main thread.
 */
@Dao
interface EnvironmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(environment: EnvironmentModel)

    @Query("SELECT * FROM environment_model LIMIT 1")
    fun getCurrentEnvironment(): EnvironmentModel?

    @Query("DELETE FROM environment_model")
    fun deleteAll()
}
