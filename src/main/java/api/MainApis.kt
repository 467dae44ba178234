package api

import digital.kian.kiandigital.data.model.about.AboutResponse
import digital.kian.kiandigital.data.model.home.FaqListValue
import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The settings' pages of the main screen's area (about, FAQ, the biometric challenge), on the
 * OTP-signed client.
 * MainNetworkModule creates it.
 */
interface MainApis {

    @GET("/kd-composition/api/v1/configs/about")
    fun getAboutInfo(): Flowable<AboutResponse>

    @GET("/kd-composition/api/v1/configs/faq")
    fun getFaqList(): Flowable<FaqListValue>

    /** A challenge for the device's biometric key to sign, for the signed-in user's token. */
    @FormUrlEncoded
    @POST("/usermgmt/api/v1/biometric/challenge")
    fun getCodeChallenge(@Field("deviceId") deviceId: String, @Field("token") token: String): Flowable<ChallengeResponse>
}
