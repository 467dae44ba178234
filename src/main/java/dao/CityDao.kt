package dao

import androidx.room.Dao

/**
 * Room DAO for the `city` table (City). No query is called yet.
 */
@Dao
interface CityDao
