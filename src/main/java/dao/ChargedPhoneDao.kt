package dao

import androidx.room.Dao
import androidx.room.Query
import digital.kian.kiandigital.data.model.topup.ChargedPhone

/**
 * Room DAO for the `charged_phones` table (ChargedPhone). Blocking calls: callers run them off
 * the main thread.
 */
@Dao
interface ChargedPhoneDao {
    @Query("SELECT * FROM charged_phones WHERE phone LIKE :prefix || '%' ORDER BY last_used DESC LIMIT :limit")
    fun lastCharged(prefix: String, limit: Int): List<ChargedPhone>
}
