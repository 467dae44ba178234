/*
 * Builds the app's HTTP stack: a Gson instance, OkHttp clients, Retrofit instances and the API
 * interfaces that ApiServicesImpl combines. The OTP and header-only interceptors here share two
 * helpers. addHeaders forces the shared default headers onto a copy of each request, and
 * proceedWithTimeouts then picks per-call timeouts and sends it. The Neshan interfaces reuse a
 * given Retrofit with only the base URL changed. The SEP interface gets its own bare client. Dates
 * travel as epoch milliseconds, and Double values are written as whole numbers.
 */
package digital.kian.kiandigital.di.module.network

import android.content.Context
import android.os.Build
import api.APIs
import api.APIsForSEP
import auth.Authenticator
import auth.TokenAuthenticator
import client.ClientConfigurator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import device.DeviceUtil
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.util.SecretFields
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import provider.FileProvider
import digital.kian.kiandigital.util.resource.ResourceProvider
import repository.MainOtpTokenRepository
import repository.TokenRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import service.ApiServices
import service.ApiServicesImpl

/**
 * Holds no state, but providers mutate any OkHttpClient.Builder or Retrofit.Builder passed to
 * them.
 */
class NetworkModule {

    companion object {
        private fun deserializeDate(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext,
        ): Date {
            // Expects a JSON number of epoch milliseconds, so 0 becomes the epoch start; a
            // non-numeric string makes asLong throw and fails the whole parse.
            return Date(json.asJsonPrimitive.asLong)
        }

        private fun serializeDate(
            src: Date,
            typeOfSrc: Type?,
            context: JsonSerializationContext,
        ): JsonElement {
            // Mirrors deserializeDate, so a round trip keeps millisecond precision.
            return JsonPrimitive(src.time)
        }

        private fun interceptWithOtpToken(
            otpTokenRepository: MainOtpTokenRepository,
            networkModule: NetworkModule,
            headers: Headers,
            chain: Interceptor.Chain,
        ): Response {
            val request = chain.request()
            // Short-circuits only when the token is empty and the type is null together. Because
            // proceed is never called, no network call is made and later interceptors never see
            // the request, while the caller gets a 401 whose body reads Empty Authentication.
            if (otpTokenRepository.getToken().isEmpty() && otpTokenRepository.getTokenType() == null) {
                return Response.Builder()
                    .code(401)
                    .protocol(Protocol.HTTP_1_1)
                    .message("Empty Authentication")
                    .body(
                        ResponseBody.create(
                            null,
                            "Empty Authentication",
                        ),
                    )
                    .request(chain.request())
                    .build()
            }
            // Removing Authorization before adding it stops a caller-set value from producing two
            // headers; type Bearer with token abc yields Bearer abc.
            val requestBuilder = networkModule
                .addHeaders(headers, request)
                .removeHeader("Authorization")
                .addHeader(
                    "Authorization",
                    otpTokenRepository.getTokenType() + " " + otpTokenRepository.getToken(),
                )
                .method(request.method(), request.body())

            return networkModule.proceedWithTimeouts(request, chain, requestBuilder)
        }

        private fun interceptWithHeaders(
            networkModule: NetworkModule,
            headers: Headers,
            chain: Interceptor.Chain,
        ): Response {
            // Same path as the OTP variant without the token check or Authorization header.
            val request = chain.request()
            val requestBuilder = networkModule
                .addHeaders(headers, request)
                .method(request.method(), request.body())

            return networkModule.proceedWithTimeouts(request, chain, requestBuilder)
        }
    }

    // Replaces any request header of the same name with the shared default headers.
    private fun addHeaders(
        headers: Headers,
        request: Request,
    ): Request.Builder {
        // Works on a builder copy, so the original request keeps its timeout headers for
        // proceedWithTimeouts to read. Because each name is removed before it is added, a default
        // name listed twice keeps only its last value.
        val headerBuilder = request.newBuilder()

        (0 until headers.size()).forEach { index ->
            headerBuilder.removeHeader(headers.name(index))
            headerBuilder.addHeader(headers.name(index), headers.value(index))
        }

        return headerBuilder
    }

    private fun proceedWithTimeouts(
        request: Request,
        chain: Interceptor.Chain,
        requestBuilder: Request.Builder,
    ): Response {
        // Only the path is checked, so a path such as /v1/kycVideo/upload gets 120 seconds for
        // connect, read and write instead of 60.
        val path = request.url().url().path

        val (defaultConnectTimeout, defaultReadTimeout, defaultWriteTimeout) = when {
            path.contains("kycVideo") -> Triple(120, 120, 120)

            else -> Triple(60, 60, 60)
        }

        // Timeouts in seconds may be overridden per request through these headers,
        // which are stripped before the request is sent.
        val connectTimeout = request.header("CONNECT_TIMEOUT")
        val readTimeout = request.header("READ_TIMEOUT")
        val writeTimeout = request.header("WRITE_TIMEOUT")

        // A READ_TIMEOUT of 30 on an ordinary path gives connect 60, read 30 and write 60 seconds;
        // a non-integer value makes toInt throw and fails the call.
        val finalConnectTimeout =
            if (!connectTimeout.isNullOrEmpty()) {
                requestBuilder.removeHeader("CONNECT_TIMEOUT")
                connectTimeout.toInt()
            } else {
                defaultConnectTimeout
            }

        val finalReadTimeout =
            if (!readTimeout.isNullOrEmpty()) {
                requestBuilder.removeHeader("READ_TIMEOUT")
                readTimeout.toInt()
            } else {
                defaultReadTimeout
            }

        val finalWriteTimeout =
            if (!writeTimeout.isNullOrEmpty()) {
                requestBuilder.removeHeader("WRITE_TIMEOUT")
                writeTimeout.toInt()
            } else {
                defaultWriteTimeout
            }

        // These chain copies change timeouts for this call only, not the client's configured ones.
        return chain
            .withConnectTimeout(finalConnectTimeout, TimeUnit.SECONDS)
            .withReadTimeout(finalReadTimeout, TimeUnit.SECONDS)
            .withWriteTimeout(finalWriteTimeout, TimeUnit.SECONDS)
            .proceed(requestBuilder.build())
    }

    fun provideTokenInterceptor(
        tokenRepository: TokenRepository,
        headers: Headers,
    ): Interceptor = TokenInterceptor(tokenRepository, headers)

    fun provideSecretInterceptor(headers: Headers, secretFields: SecretFields): Interceptor =
        Interceptor { chain ->
            interceptWithHeaders(this, headers, chain)
        }

    fun provideHeaderInterceptor(
        responseHeaderDateTime: ResponseHeaderDateTime,
    ): HeaderInterceptor =
        HeaderInterceptor(responseHeaderDateTime)

    /**
     * Every Retrofit built from this builder targets the SecretFields host unless a later
     * newBuilder call replaces the base URL.
     */
    fun provideGsonRetrofitBuilder(gson: Gson, secretFields: SecretFields): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(secretFields.baseUri())

    /**
     * This and the two methods below are identical; only the client and builder injected into each
     * differ. Setting the client also mutates the shared builder.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): Retrofit =
        retrofitBuilder
            .client(okHttpClient)
            .build()

    fun provideRetrofitSecondary(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): Retrofit =
        retrofitBuilder
            .client(okHttpClient)
            .build()

    fun provideRetrofitTertiary(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): Retrofit =
        retrofitBuilder
            .client(okHttpClient)
            .build()

    fun provideSentryInterceptor(
        deviceUtil: DeviceUtil,
        otpTokenRepository: MainOtpTokenRepository,
        tokenRepository: TokenRepository,
    ): SentryInterceptor =
        SentryInterceptor(deviceUtil, otpTokenRepository, tokenRepository)

    fun provideApis(retrofit: Retrofit): APIs = retrofit.create(APIs::class.java)

    /**
     * Uses an isolated client with none of the shared interceptors or authenticator, so these
     * calls carry no default headers or tokens and use OkHttp's default timeouts.
     */
    fun provideApisForSEP(
        gson: Gson,
        loggingInterceptor: HttpLoggingInterceptor,
    ): APIsForSEP {
        val okHttpClient = OkHttpClient.Builder().build()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://api.seppay.ir/")
            .client(okHttpClient)
            .build()
            .create(APIsForSEP::class.java)
    }

    fun provideApisWithOtpToken(
        retrofit: Retrofit,
    ): APIsWithOtpToken = retrofit.create(APIsWithOtpToken::class.java)

    fun provideApisWithToken(
        retrofit: Retrofit,
    ): APIsWithToken = retrofit.create(APIsWithToken::class.java)

    fun provideHeaders(deviceUtil: DeviceUtil): Headers {
        // Embeds the SDK level, manufacturer, model and DeviceUtil's suffix; SDK 33 gives
        // Android(33) followed by the maker and model.
        val userAgent =
            "SampleApp(4.14.19)[338] Android(${Build.VERSION.SDK_INT}) ${Build.MANUFACTURER}, ${Build.MODEL} ${deviceUtil.getUserAgentSuffix()}"
        return Headers.Builder()
            .add("Accept", "*/*")
            .add("User-Agent", userAgent)
            .add("Application-Name", "KIAN_DIGITAL")
            .add("Accept-Language", "fa")
            .build()
    }

    /**
     * The seven API objects are passed by position, so the order must match the ApiServicesImpl
     * constructor.
     */
    fun provideApiServices(
        apIs: APIs,
        apIsWithToken: APIsWithToken,
        apIsWithOtpToken: APIsWithOtpToken,
        neshanApisWithToken: APIsWithToken,
        neshanApisWithOtpToken: APIsWithOtpToken,
        neshanApis: APIs,
        apIsForSEP: APIsForSEP,
    ): ApiServices =
        ApiServicesImpl(apIs, apIsWithToken, apIsWithOtpToken, neshanApisWithToken, neshanApisWithOtpToken, neshanApis, apIsForSEP)

    fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                JsonDeserializer<Date> { json, typeOfT, context ->
                    return@JsonDeserializer deserializeDate(json, typeOfT, context)
                },
            )
            // Serialize
            .registerTypeAdapter(
                Date::class.java,
                JsonSerializer<Date> { src, typeOfSrc, context ->
                    return@JsonSerializer serializeDate(src, typeOfSrc, context)
                },
            )
            .registerTypeAdapter(
                DoubleTypeToken().type,
                object : JsonSerializer<Double> {
                    override fun serialize(
                        src: Double,
                        typeOfSrc: Type,
                        context: JsonSerializationContext,
                    ): JsonElement {
                        // toBigInteger drops the fraction toward zero, so 12.7 is written as 12
                        // and -3.9 as -3; NaN or infinity make BigDecimal.valueOf throw.
                        val rounded = BigDecimal.valueOf(src)
                        return JsonPrimitive(rounded.toBigInteger())
                    }
                },
            )
            .create()

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(
            HttpLoggingInterceptor.Level.BODY,
        )
        return loggingInterceptor
    }

    fun provideApiServicesWithProviders(
        apIs: APIs,
        apIsWithToken: APIsWithToken,
        apIsWithOTPToken: APIsWithOtpToken,
        neshanApisWithToken: APIsWithToken,
        neshanApisWithOtpToken: APIsWithOtpToken,
        neshanApis: APIs,
        apIsForSEP: APIsForSEP,
        resourceProvider: ResourceProvider,
        gson: Gson,
        fileProvider: FileProvider,
        tokenRepository: TokenRepository,
    ): ApiServices =
        ApiServicesImpl(apIs, apIsWithToken, apIsWithOTPToken, neshanApisWithToken, neshanApisWithOtpToken, neshanApis, apIsForSEP)

    fun provideRetrofitWithoutHostSelection(
        client: OkHttpClient,
        retrofitBuilder: Retrofit.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
    ): Retrofit {
        // newBuilder gives the copy its own interceptor list, so removing the interceptor leaves
        // the shared client intact. Removal matches by equality, so it only works for the same
        // instance that was added.
        val okHttpClient = client
            .newBuilder().apply {
                interceptors().remove(hostSelectionInterceptor)
            }.build()
        return retrofitBuilder
            .client(okHttpClient)
            .build()
    }

    fun provideSitRetrofitBuilder(gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://staging.example/")

    /**
     * These three create their interface against whichever Retrofit they receive, so that
     * Retrofit's client decides which interceptors and authenticator apply.
     */
    fun provideOtpApis(
        retrofit: Retrofit,
    ): APIsWithOtpToken = retrofit.create(APIsWithOtpToken::class.java)

    fun provideTokenApis(
        retrofit: Retrofit,
    ): APIsWithToken = retrofit.create(APIsWithToken::class.java)

    fun provideDefaultApis(
        retrofit: Retrofit,
    ): APIs = retrofit.create(APIs::class.java)

    /**
     * newBuilder keeps the client, converters and call adapter and swaps only the base URL; the
     * two methods below do the same.
     */
    fun provideNeshanApis(retrofit: Retrofit, secretFields: SecretFields): APIs =
        retrofit
            .newBuilder()
            .baseUrl(secretFields.neshanBaseUri())
            .build()
            .create(APIs::class.java)

    fun provideNeshanOtpApis(retrofit: Retrofit, secretFields: SecretFields): APIsWithOtpToken =
        retrofit
            .newBuilder()
            .baseUrl(secretFields.neshanBaseUri())
            .build()
            .create(APIsWithOtpToken::class.java)

    fun provideNeshanTokenApis(retrofit: Retrofit, secretFields: SecretFields): APIsWithToken =
        retrofit
            .newBuilder()
            .baseUrl(secretFields.neshanBaseUri())
            .build()
            .create(APIsWithToken::class.java)

    fun provideOkHttpBuilder(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder {
        val okhttpBuilder =
            OkHttpClientFactory
                .newBuilder()
        ClientConfigurator.configure(okhttpBuilder)
        // Added after ClientConfigurator runs, so UserAgentInterceptor runs ahead of the four
        // interceptors the client providers append.
        okhttpBuilder.addInterceptor(UserAgentInterceptor())
        return okhttpBuilder
    }

    fun provideOkHttpClient(
        authenticator: Authenticator,
        okhttpBuilder: OkHttpClient.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
        context: Context,
        requestInterceptor: Interceptor,
        sentryInterceptor: SentryInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient {
        // interceptors() is the builder's live list, so building two clients from one builder
        // would append these interceptors twice.
        val interceptors = okhttpBuilder.interceptors()

        // Application interceptors run in insertion order, each seeing the request as changed by
        // those before it.
        interceptors.add(requestInterceptor)
        interceptors.add(hostSelectionInterceptor)
        interceptors.add(sentryInterceptor)
        interceptors.add(headerInterceptor)
        // OkHttp calls the authenticator on a server 401; it returns a retry request, or null to
        // give up.
        okhttpBuilder.authenticator(authenticator)

        return okhttpBuilder.build()
    }

    fun provideOkHttpClientWithTokenAuthenticator(
        authenticator: TokenAuthenticator,
        okhttpBuilder: OkHttpClient.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
        context: Context,
        requestInterceptor: Interceptor,
        sentryInterceptor: SentryInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient {
        val interceptors = okhttpBuilder.interceptors()
        interceptors.add(requestInterceptor)
        interceptors.add(hostSelectionInterceptor)
        interceptors.add(sentryInterceptor)
        interceptors.add(headerInterceptor)
        // Same chain as provideOkHttpClient, but 401 replies go to TokenAuthenticator.
        okhttpBuilder.authenticator(authenticator)

        return okhttpBuilder.build()
    }

    fun provideOkHttpClientWithoutAuthenticator(
        okhttpBuilder: OkHttpClient.Builder,
        hostSelectionInterceptor: HostSelectionInterceptor,
        requestInterceptor: Interceptor,
        context: Context,
        sentryInterceptor: SentryInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient {
        // With no authenticator set, a 401 reaches the caller unchanged.
        val interceptors = okhttpBuilder.interceptors()
        interceptors.add(requestInterceptor)
        interceptors.add(hostSelectionInterceptor)
        interceptors.add(sentryInterceptor)
        interceptors.add(headerInterceptor)

        return okhttpBuilder.build()
    }

    fun provideOtpInterceptor(
        otpTokenRepository: MainOtpTokenRepository,
        headers: Headers,
    ): Interceptor =
        Interceptor { chain ->
            interceptWithOtpToken(otpTokenRepository, this@NetworkModule, headers, chain)
        }
}
