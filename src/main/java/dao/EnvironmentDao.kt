package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import digital.kian.kiandigital.data.model.environments.EnvironmentModel

/**
 * Room DAO for the `environment_model` table (EnvironmentModel): it holds the one environment the
 * app is pointed at. Blocking calls: callers run them off the main thread.
 */
@Dao
interface EnvironmentDao {
    @Query("SELECT * FROM environment_model LIMIT 1")
    fun getCurrent(): EnvironmentModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(environment: EnvironmentModel)

    @Query("DELETE FROM environment_model")
    fun deleteAll()

    /** The given environment becomes the only row. */
    @Transaction
    fun replace(environment: EnvironmentModel)
}
