package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.kian.kiandigital.data.model.update.AppUpdateModel

/**
 * Room DAO for the `app_update` table: one row per app-update record version, with whether the
 * user closed its prompt. Blocking calls: callers run them off the main thread.
 */
@Dao
interface AppUpdateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appUpdate: AppUpdateModel)

    @Query("SELECT * FROM app_update WHERE version = :version")
    fun getAppUpdate(version: Long): AppUpdateModel?
}
