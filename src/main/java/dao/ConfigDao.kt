package dao

import androidx.room.Dao

/**
 * Room DAO for the `config_model` table (ConfigModel). No query is called yet.
 */
@Dao
interface ConfigDao
