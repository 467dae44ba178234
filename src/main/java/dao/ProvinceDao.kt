package dao

import androidx.room.Dao

/**
 * Room DAO for the `province` table (Province). No query is called yet.
 */
@Dao
interface ProvinceDao
