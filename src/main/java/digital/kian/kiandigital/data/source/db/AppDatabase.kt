package digital.kian.kiandigital.data.source.db

import androidx.room.RoomDatabase
import oa.AppUpdateDao
import oa.ConfigDao
import oa.EnvironmentDao
import oa.ProfileDao

/**
 * Room supplies the concrete subclass; each abstract property returns one DAO.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val settingsDao: ProfileDao

    abstract val cardDao: EnvironmentDao


    abstract val transactionDao: ConfigDao

    abstract val accountDao: AppUpdateDao


    companion object
}
