/*
 * Declares an abstract Room database that exposes six DAO accessors, whose implementations a
 * generated or concrete subclass must supply. The property names do not follow their types, so the
 * declared type, not the name, tells which DAO each one returns.
 */
package digital.kian.kiandigital.data.source.db

import androidx.room.RoomDatabase
import dao.AppUpdateDao
import dao.ChargedPhoneDao
import dao.ConfigDao
import dao.EnvironmentDao
import dao.ProfileDao
import dao.ProvinceDao

abstract class AppDatabase : RoomDatabase() {
    abstract val settingsDao: ProfileDao

    abstract val cardDao: EnvironmentDao


    abstract val transactionDao: ProvinceDao

    abstract val accountDao: AppUpdateDao

    abstract val configDao: ConfigDao

    abstract val chargedPhoneDao: ChargedPhoneDao


    companion object
}
