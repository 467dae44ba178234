package dao

import androidx.room.Dao

/**
 * Room DAO for the `app_update` table (AppUpdateModel). No query is called yet.
 */
@Dao
interface AppUpdateDao
