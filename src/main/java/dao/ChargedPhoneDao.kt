package dao

import androidx.room.Dao

/**
 * Room DAO for the `charged_phones` table (ChargedPhone). No query is called yet.
 */
@Dao
interface ChargedPhoneDao
