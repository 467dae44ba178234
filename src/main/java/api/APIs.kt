package api

import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import digital.kian.kiandigital.data.model.biometric.TokenByBiometricResponse
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.config.payment.PaymentChannel
import digital.kian.kiandigital.data.model.config.OnBoardingCities
import digital.kian.kiandigital.data.model.environments.ConfigEnvironmentsModel
import digital.kian.kiandigital.data.model.update.AppUpdateModel
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints reached without a token: the configs the app reads at start and the
 * biometric sign-in, before anyone signs in. NetworkModule creates it.
 */
interface APIs {

    @GET("/kd-composition/api/v1/configs/app-update")
    fun getAppUpdate(): Flowable<AppUpdateModel>

    @GET("/kd-composition/api/v1/configs/environments")
    fun getEnvironments(): Flowable<ConfigEnvironmentsModel>

    /**
     * version is the update time of the config the app holds (0 for none); 204 means it is still
     * current.
     */
    @GET("/kd-composition/api/v1/configs/general")
    fun getConfig(@Query("version") version: Long): Flowable<Response<ConfigModel>>

    /** As getConfig, for the provinces and cities of the onboarding address forms. */
    @GET("/kd-composition/api/v1/configs/onboarding-cities")
    fun getOnBoardingCities(@Query("version") version: Long): Flowable<Response<OnBoardingCities>>


    /** The challenge that a biometric sign-in of this user on this device signs. */
    @GET("/kd-composition/api/v1/devices/{deviceId}/users/{userId}/challenge")
    fun getBiometricChallenge(
        @Path("deviceId") deviceId: String,
        @Path("userId") userId: String
    ): Flowable<ChallengeResponse>

    /** The sign-in server's token endpoint, for the biometric grant (TokenByBiometricRequest). */
    @FormUrlEncoded
    @POST("auth/realms/KIAN/protocol/openid-connect/token")
    fun getTokenByBiometric(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("device_id") deviceId: String,
        @Field("username") username: String,
        @Field("acid") appCredentialId: String,
        @Field("sig") signature: String,
        @Field("scope") scope: String
    ): Flowable<TokenByBiometricResponse>

    /** As getConfig, for the funds' inline messages. */
    @GET("/kd-composition/api/v1/configs/inline-messages")
    fun getInlineMessage(@Query("version") version: Long): Flowable<Response<ConfigInlineMessage>>

    /** The payment config: each fund's receipt-payment bank account and hints. */
    @GET("/kd-composition/api/v1/configs/payment-channel")
    fun getPaymentChannel(): Flowable<PaymentChannel>
}
