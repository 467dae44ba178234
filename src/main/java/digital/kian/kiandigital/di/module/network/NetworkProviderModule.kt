/*
 * Wires the app's HTTP stack from the bottom up: device data becomes one shared Headers set that
 * each sign-in's request interceptor receives. Each named client combines its request interceptor
 * with the shared host-selection, Sentry and Date-header interceptors, each client feeds one
 * Retrofit of the same name, and each Retrofit one API interface. Dagger builds these singletons
 * on first request, so no client exists until something injects an API that needs it.
 */
package digital.kian.kiandigital.di.module.network

import android.content.Context
import api.APIs
import api.APIsForSEP
import auth.Authenticator
import auth.TokenAuthenticator
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import device.DeviceUtil
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.util.SecretFields
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import repository.MainOtpTokenRepository
import repository.TokenRepository
import retrofit2.Retrofit

/**
 * NetworkModule's provide methods in the graph. Three clients, named by the sign-in their calls
 * carry: OTP (the one-time-password token, answered by Authenticator), TOKEN (the main token,
 * answered by TokenAuthenticator) and PLAIN (no token). Every client sends its calls to the host
 * that HostSelectionInterceptor selects; Retrofit's own base URL (the staging one) stands until a
 * host is selected, so no base URI is read from SecretFields' native library.
 */
@Module
class NetworkProviderModule {

    /**
     * Held per module instance; every provide method except provideSecretFields forwards to it.
     */
    private val network = NetworkModule()

    /**
     * One Gson for the Retrofit builder and APIsForSEP.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = network.provideGson()

    /**
     * Built directly, not through NetworkModule; the PLAIN interceptor receives this singleton.
     */
    @Provides
    @Singleton
    fun provideSecretFields(): SecretFields = SecretFields()

    /**
     * Built once from DeviceUtil and given to all three request interceptors.
     */
    @Provides
    @Singleton
    fun provideHeaders(deviceUtil: DeviceUtil): Headers = network.provideHeaders(deviceUtil)

    /**
     * Shared by every client builder and by APIsForSEP.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = network.provideLoggingInterceptor()

    /**
     * Unscoped: Dagger calls this once for each client that asks, rather than caching one builder.
     */
    @Provides
    fun provideOkHttpBuilder(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        network.provideOkHttpBuilder(loggingInterceptor)

    /**
     * Receives MainOtpTokenRepository and the shared headers; it is used only by the singleton OTP
     * client.
     */
    @Provides
    @Named(OTP)
    fun provideOtpInterceptor(otpTokenRepository: MainOtpTokenRepository, headers: Headers): Interceptor =
        network.provideOtpInterceptor(otpTokenRepository, headers)

    @Provides
    @Named(TOKEN)
    fun provideTokenInterceptor(tokenRepository: TokenRepository, headers: Headers): Interceptor =
        network.provideTokenInterceptor(tokenRepository, headers)

    /**
     * Receives SecretFields instead of a token repository.
     */
    @Provides
    @Named(PLAIN)
    fun provideSecretInterceptor(headers: Headers, secretFields: SecretFields): Interceptor =
        network.provideSecretInterceptor(headers, secretFields)

    /**
     * Singleton, so all three clients write into one ResponseHeaderDateTime; the latest response
     * carrying a Date header wins.
     */
    @Provides
    @Singleton
    fun provideHeaderInterceptor(responseHeaderDateTime: ResponseHeaderDateTime): HeaderInterceptor =
        network.provideHeaderInterceptor(responseHeaderDateTime)

    /**
     * One instance for all three clients, built from both token repositories.
     */
    @Provides
    @Singleton
    fun provideSentryInterceptor(
        deviceUtil: DeviceUtil,
        otpTokenRepository: MainOtpTokenRepository,
        tokenRepository: TokenRepository,
    ): SentryInterceptor = network.provideSentryInterceptor(deviceUtil, otpTokenRepository, tokenRepository)

    /**
     * Answered by Authenticator; the host selector, Sentry and header interceptors are the same
     * singletons the other clients get.
     */
    @Provides
    @Singleton
    @Named(OTP)
    fun provideOtpClient(
        authenticator: Authenticator,
        okhttpBuilder: OkHttpClient.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
        context: Context,
        @Named(OTP) requestInterceptor: Interceptor,
        sentryInterceptor: SentryInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient = network.provideOkHttpClient(
        authenticator, okhttpBuilder, hostSelectionInterceptor, context, requestInterceptor, sentryInterceptor, headerInterceptor,
    )

    /**
     * Differs from the OTP client in its authenticator, its request interceptor and the
     * NetworkModule method that assembles it.
     */
    @Provides
    @Singleton
    @Named(TOKEN)
    fun provideTokenClient(
        authenticator: TokenAuthenticator,
        okhttpBuilder: OkHttpClient.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
        context: Context,
        @Named(TOKEN) requestInterceptor: Interceptor,
        sentryInterceptor: SentryInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient = network.provideOkHttpClientWithTokenAuthenticator(
        authenticator, okhttpBuilder, hostSelectionInterceptor, context, requestInterceptor, sentryInterceptor, headerInterceptor,
    )

    /**
     * No authenticator, and the NetworkModule call takes the request interceptor before Context.
     */
    @Provides
    @Singleton
    @Named(PLAIN)
    fun providePlainClient(
        okhttpBuilder: OkHttpClient.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
        @Named(PLAIN) requestInterceptor: Interceptor,
        context: Context,
        sentryInterceptor: SentryInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient = network.provideOkHttpClientWithoutAuthenticator(
        okhttpBuilder, hostSelectionInterceptor, requestInterceptor, context, sentryInterceptor, headerInterceptor,
    )

    /**
     * Unscoped: each of the three Retrofits gets its own builder, all built with the one Gson.
     */
    @Provides
    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder = network.provideSitRetrofitBuilder(gson)

    /**
     * Feeds APIsWithOtpToken and MainNetworkModule's MainApis.
     */
    @Provides
    @Singleton
    @Named(OTP)
    fun provideOtpRetrofit(@Named(OTP) okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): Retrofit =
        network.provideRetrofit(okHttpClient, retrofitBuilder)

    /**
     * Built through provideRetrofitSecondary; feeds APIsWithToken and MainTokenApis.
     */
    @Provides
    @Singleton
    @Named(TOKEN)
    fun provideTokenRetrofit(@Named(TOKEN) okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): Retrofit =
        network.provideRetrofitSecondary(okHttpClient, retrofitBuilder)

    /**
     * Built through provideRetrofitTertiary; feeds APIs.
     */
    @Provides
    @Singleton
    @Named(PLAIN)
    fun providePlainRetrofit(@Named(PLAIN) okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): Retrofit =
        network.provideRetrofitTertiary(okHttpClient, retrofitBuilder)

    /**
     * Calls through the OTP client.
     */
    @Provides
    @Singleton
    fun provideApisWithOtpToken(@Named(OTP) retrofit: Retrofit): APIsWithOtpToken = network.provideApisWithOtpToken(retrofit)

    /**
     * Calls through the TOKEN client.
     */
    @Provides
    @Singleton
    fun provideApisWithToken(@Named(TOKEN) retrofit: Retrofit): APIsWithToken = network.provideApisWithToken(retrofit)

    /**
     * Calls through the PLAIN client.
     */
    @Provides
    @Singleton
    fun provideApis(@Named(PLAIN) retrofit: Retrofit): APIs = network.provideApis(retrofit)

    /**
     * Gets no client, host selector or request interceptor from the graph, only Gson and the
     * logging interceptor.
     */
    @Provides
    @Singleton
    fun provideApisForSEP(gson: Gson, loggingInterceptor: HttpLoggingInterceptor): APIsForSEP =
        network.provideApisForSEP(gson, loggingInterceptor)

    /**
     * Qualifier names, also used by MainNetworkModule.
     */
    companion object {
        // @Named matches by exact string, so any binding that spells the name out must change
        // along with it.
        const val OTP = "otp"
        // Qualifier for the main-token client chain.
        const val TOKEN = "token"
        // Qualifier for the token-free client chain.
        const val PLAIN = "plain"
    }
}
