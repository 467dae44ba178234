package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.kian.kiandigital.data.model.user.Profile

/**
 * Room DAO for the signed-in user's `profile` row. Blocking calls: callers run them off the main
 * thread (Dispatchers.IO).
 */
@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: Profile)

    @Query("SELECT * FROM profile LIMIT 1")
    fun getProfile(): Profile?

    @Query("DELETE FROM profile")
    fun deleteAll()

    @Query("DELETE FROM profile")
    fun clear()
}
