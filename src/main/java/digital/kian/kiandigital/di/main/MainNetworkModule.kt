/*
 * Builds the main area's two Retrofit API interfaces, each from the Retrofit client named for the
 * sign-in its calls carry.
 */
package digital.kian.kiandigital.di.main

import api.MainApis
import api.MainTokenApis
import dagger.Module
import dagger.Provides
import digital.kian.kiandigital.di.module.network.NetworkProviderModule
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The main screen area's API interfaces.
 */
@Module
class MainNetworkModule {

    /**
     * Uses the OTP-named Retrofit, so MainApis calls go through the one-time-password client.
     */
    @Provides
    @Singleton
    fun provideMainApis(@Named(NetworkProviderModule.OTP) retrofit: Retrofit): MainApis =
        retrofit.create(MainApis::class.java)

    /**
     * Uses the TOKEN-named Retrofit; as a singleton, one proxy serves every injection.
     */
    @Provides
    @Singleton
    fun provideMainTokenApis(@Named(NetworkProviderModule.TOKEN) retrofit: Retrofit): MainTokenApis =
        retrofit.create(MainTokenApis::class.java)
}
