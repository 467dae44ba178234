package api

import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.data.model.payment.AllIbanResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpBankAccountDetailsResponse
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers
import io.reactivex.Flowable
import okhttp3.ResponseBody
import digital.kian.kiandigital.data.model.home.SupportableBanksResponse
import digital.kian.kiandigital.data.model.payment.TransferResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountListResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatementsResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpListBankAccountResponse
import digital.kian.kiandigital.data.model.payment.otp.SubmitOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.SubmitOtpResponseModel
import digital.kian.kiandigital.data.model.payment.transfer.TransferRequestModel
import digital.kian.kiandigital.data.model.portfolio.HomePortfolioResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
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

    /** The banks whose accounts can be added (their ids). */
    @GET("kd-composition/api/v1/supportable-banks")
    fun getSupportableBanks(): Flowable<SupportableBanksResponse>

    /** The bank accounts the user activated in the app. */
    @GET("kd-composition/api/v1/account/activated")
    fun getActivatedBankAccounts(): Flowable<ActivatedBankAccountListResponse>

    /** The help pages about bank accounts shown under the home tab's accounts. */
    @GET("kd-composition/api/v1/account/help")
    fun getHelpBankAccounts(): Flowable<HelpListBankAccountResponse>

    /** An account's statements as its bank reports them (a bad request asks for the bank's login). */
    @GET("/kd-composition/api/v3/payment/bank/{bankId}/deposits/{accountNumber}/statements")
    fun getBankStatements(
        @Path("bankId") bankId: String,
        @Path("accountNumber") accountNumber: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Flowable<BankStatementsResponse>

    /** The account's statements of the payments made through the app. */
    @GET("kd-composition/api/v1/account/{accountNumber}/statements")
    fun getKdStatements(
        @Path("accountNumber") accountNumber: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Flowable<BankStatementsResponse>

    /** Starts a transfer from the user's account; its resNum ties the bank's OTP to it. */
    @POST("/kd-composition/api/v3/payment/transfer")
    fun transfer(@Body request: TransferRequestModel): Flowable<TransferResponseModel>

    /** Confirms a transfer with the bank's OTP. */
    @POST("/kd-composition/api/v3/payment/bank/otp/submit")
    fun submitOtp(@Body request: SubmitOtpRequestModel): Flowable<SubmitOtpResponseModel>

    /** The home card's portfolios, or {isActive} when the user has none to list. */
    @GET("/kd-portfolio/portfolio/v1/base-report")
    fun getHomePortfolios(@Header("levantId") nationalCode: String): Flowable<HomePortfolioResponse>

    /** Activates the portfolio service for the national code the user entered. */
    @POST("/kd-portfolio/portfolio/v1/activate")
    fun activatePortfolio(@Query("nationalCode") nationalCode: String): Flowable<ResponseBody>
}
