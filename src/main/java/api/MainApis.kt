package api

import digital.kian.kiandigital.data.model.about.AboutResponse
import digital.kian.kiandigital.data.model.home.FaqListValue
import io.reactivex.Flowable
import retrofit2.http.GET

/**
 * The settings' pages of the main screen's area (about, FAQ), on the OTP-signed client.
 * MainNetworkModule creates it.
 */
interface MainApis {

    @GET("/kd-composition/api/v1/configs/about")
    fun getAboutInfo(): Flowable<AboutResponse>

    @GET("/kd-composition/api/v1/configs/faq")
    fun getFaqList(): Flowable<FaqListValue>
}
