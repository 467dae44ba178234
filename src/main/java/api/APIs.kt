package api

import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.config.payment.PaymentChannel
import digital.kian.kiandigital.data.model.config.OnBoardingCities
import digital.kian.kiandigital.data.model.environments.ConfigEnvironmentsModel
import digital.kian.kiandigital.data.model.update.AppUpdateModel
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints reached without a token: the configs the app reads at start, before anyone
 * signs in. NetworkModule creates it.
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

    /** As getConfig, for the funds' inline messages. */
    @GET("/kd-composition/api/v1/configs/inline-messages")
    fun getInlineMessage(@Query("version") version: Long): Flowable<Response<ConfigInlineMessage>>

    /** The payment config: each fund's receipt-payment bank account and hints. */
    @GET("/kd-composition/api/v1/configs/payment-channel")
    fun getPaymentChannel(): Flowable<PaymentChannel>
}
