/*
 * Supplies the app-wide Context, one Room database and the DAOs read from it, and binds the
 * PreferencesHelper interface to its implementation.
 */
package digital.kian.kiandigital.di.module

import android.app.Application
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dao.AppUpdateDao
import dao.ConfigDao
import dao.EnvironmentDao
import dao.ProfileDao
import dao.ProvinceDao
import digital.kian.kiandigital.data.source.db.AppDatabase
import javax.inject.Singleton
import preferences.AppPreferencesHelper
import preferences.PreferencesHelper

/**
 * The application's context, its database with the DAOs and its preferences.
 */
@Module
class AppModule {

    /**
     * Exposes the Application as Context.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * Singleton, so all DAOs come from one database; its file name is DATABASE_NAME.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    /**
     * Unscoped: each request reads the property again from the single database.
     */
    @Provides
    fun provideProfileDao(database: AppDatabase): ProfileDao = database.settingsDao

    /**
     * Read from the same singleton database.
     */
    @Provides
    fun provideEnvironmentDao(database: AppDatabase): EnvironmentDao = database.cardDao

    /**
     * Read from the same singleton database.
     */
    @Provides
    fun provideProvinceDao(database: AppDatabase): ProvinceDao = database.transactionDao

    /**
     * Read from the same singleton database.
     */
    @Provides
    fun provideAppUpdateDao(database: AppDatabase): AppUpdateDao = database.accountDao

    /**
     * Read from the same singleton database.
     */
    @Provides
    fun provideConfigDao(database: AppDatabase): ConfigDao = database.configDao

    /**
     * Dagger must construct AppPreferencesHelper through its own binding.
     */
    @Provides
    fun providePreferencesHelper(preferencesHelper: AppPreferencesHelper): PreferencesHelper = preferencesHelper

    /**
     * Private, so only this module sees the name.
     */
    private companion object {
        /**
         * Renaming it makes Room open a new file.
         */
        const val DATABASE_NAME = "kiandigital.db"
    }
}
