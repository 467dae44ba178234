package dao

import androidx.room.Dao

/**
 * Room DAO for the `environment_model` table (EnvironmentModel). No query is called yet.
 */
@Dao
interface EnvironmentDao
