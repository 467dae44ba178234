package api

import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.data.model.payment.AllIbanResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpBankAccountDetailsResponse
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The main screen area's calls on the main-token client: the portfolio licence's followers, the
 * bank accounts' help, the saved IBANs and the people the user acts for.
 * MainNetworkModule creates it.
 */
interface MainTokenApis {

    /** The user's portfolios with the people licensed to follow each. */
    @GET("/kd-portfolio/portfolio/v1/followers")
    fun getPortfolioFollowers(): Flowable<List<PortfolioFollowers>>

    @DELETE("/kd-portfolio/portfolio/v1/{portfolioId}/followers/{nationalCode}")
    fun removePortfolioFollower(
        @Path("portfolioId") portfolioId: String,
        @Path("nationalCode") nationalCode: String
    ): Flowable<ResponseBody>

    /** How to add an account of the bank: an icon, a title and the text. */
    @GET("kd-composition/api/v1/account/{bankId}/help")
    fun getHelpBankAccountDetails(@Path("bankId") bankId: String): Flowable<HelpBankAccountDetailsResponse>

    /** The IBANs the user saved as transfer destinations. */
    @GET("kd-composition/api/v1/ibans")
    fun getAllIbans(): Flowable<AllIbanResponseModel>

    @DELETE("kd-composition/api/v1/ibans/{id}")
    fun deleteIban(@Path("id") id: Long): Flowable<ResponseBody>

    /** The people the user acts for (their levant id and name). */
    @GET("kd-composition/api/v1/others")
    fun getOthers(): Flowable<List<OtherItem>>
}
