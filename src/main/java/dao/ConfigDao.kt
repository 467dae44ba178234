package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.config.OnBoardingCities

/**
 * Room DAO for the config tables (`config_model`, `onboarding_cities` ...). Each row is keyed by
 * its version, the config's update time. Blocking calls: callers run them off the main thread.
 */
@Dao
interface ConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(config: ConfigModel)

    /** The update time of the newest config held, or null when none is. */
    @Query("SELECT MAX(version) FROM config_model")
    fun getConfigVersion(): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOnBoardingCities(cities: OnBoardingCities)

    @Query("SELECT MAX(version) FROM onboarding_cities")
    fun getOnBoardingCitiesVersion(): Long?

    /** The banks of the newest config held; empty when none is held. */
    fun getConfigBanks(): List<ConfigBank>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInlineMessage(message: ConfigInlineMessage)

    /** The newest inline-message config held (with the user's dismiss counts), or null. */
    fun getInlineMessage(): ConfigInlineMessage?

    @Query("SELECT MAX(version) FROM config_inline_message")
    fun getInlineMessageVersion(): Long?
}
