/*
 * Declares the referral programme's HTTP calls for Retrofit to implement, each path under
 * /kd-composition/api/v1/referrals. Each method returns a Flowable that makes the request when
 * subscribed and emits the parsed body. Where the type is ResponseBody, it emits the raw body
 * unparsed. Calls about one referral take its id as a path segment. List calls page with query
 * parameters, and Retrofit leaves any null value out of the URL.
 */
package api

import digital.kian.kiandigital.data.model.referral.ActivatedWithoutBalanceResponse
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.data.model.referral.CodeValidityDurationResponse
import digital.kian.kiandigital.data.model.referral.EventsResponse
import digital.kian.kiandigital.data.model.referral.GenerateCodeRequest
import digital.kian.kiandigital.data.model.referral.GenerateCodeResponse
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import digital.kian.kiandigital.data.model.referral.ReferralDetailsResponse
import digital.kian.kiandigital.data.model.referral.ReferralHowToMakeMoneyResponse
import digital.kian.kiandigital.data.model.referral.ReferralHowToStartResponse
import digital.kian.kiandigital.data.model.referral.ReferralsResponse
import digital.kian.kiandigital.data.model.referral.ScoreResponse
import digital.kian.kiandigital.data.model.referral.SubmitReferralCodeResponse
import digital.kian.kiandigital.data.model.referral.UserWalletResponseModel
import digital.kian.kiandigital.data.model.referral.WithdrawalRequest
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The referral programme's calls on the token client: the campaigns, the user's code and score,
 * the guides, the people invited, the reward wallet and its withdrawal. ReferralModule creates it.
 */
interface ReferralApis {

    /**
     * The referral events, parsed as a single EventsResponse.
     */
    @GET("/kd-composition/api/v1/referrals/events")
    fun getEvents(): Flowable<EventsResponse>

    /**
     * Reads the user's existing code. The path is the same one generateCode POSTs to, so only the
     * HTTP method tells the two calls apart.
     */
    @GET("/kd-composition/api/v1/referrals/code")
    fun getCode(): Flowable<CodeResponse>

    /**
     * Asks the server to create a code from the GenerateCodeRequest sent as the request body.
     */
    @POST("/kd-composition/api/v1/referrals/code")
    fun generateCode(@Body request: GenerateCodeRequest): Flowable<GenerateCodeResponse>

    /**
     * The user's referral score.
     */
    @GET("/kd-composition/api/v1/referrals/score")
    fun getScore(): Flowable<ScoreResponse>

    /** The guide's steps; referrer is true for the guide of the one who invites. */
    @GET("/kd-composition/api/v1/referrals/guide/how-to-start")
    fun getHowToStart(@Query("referrer") referrer: Boolean): Flowable<ReferralHowToStartResponse>

    /**
     * Takes the same referrer switch as getHowToStart, for the guide on earning money.
     */
    @GET("/kd-composition/api/v1/referrals/guide/how-to-make-money")
    fun getHowToMakeMoney(@Query("referrer") referrer: Boolean): Flowable<ReferralHowToMakeMoneyResponse>

    /** Enters someone's code for the referral (campaign) of the given id. */
    @POST("/kd-composition/api/v1/referrals/{referralId}/submit")
    fun submitCode(@Path("referralId") referralId: Long, @Query("code") code: String): Flowable<SubmitReferralCodeResponse>

    /**
     * A PUT with no body. The reply stays a raw ResponseBody, so a caller learns only whether the
     * call succeeded.
     */
    @PUT("/kd-composition/api/v1/referrals/{referralId}/deactivate")
    fun deactivate(@Path("referralId") referralId: Long): Flowable<ResponseBody>

    /**
     * How long a referral code stays valid.
     */
    @GET("/kd-composition/api/v1/referrals/code/validity-duration")
    fun getValidityDuration(): Flowable<CodeValidityDurationResponse>

    /**
     * The investment levels of the referral programme.
     */
    @GET("/kd-composition/api/v1/referrals/investment-levels")
    fun getInvestmentLevels(): Flowable<InvestmentLevelResponse>

    /** The people invited, a page of them in a status, filtered and sorted as asked. */
    @GET("/kd-composition/api/v1/referrals/referred")
    fun getReferrals(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: String?,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("code") code: String?,
        @Query("level") level: String?,
        @Query("direction") direction: String?,
        @Query("createDate") createDate: Boolean?,
        @Query("expireDate") expireDate: Boolean?
    ): Flowable<ReferralsResponse>

    /**
     * One invited person's details, by their id.
     */
    @GET("/kd-composition/api/v1/referrals/referred/{id}")
    fun getReferralDetails(@Path("id") id: Long): Flowable<ReferralDetailsResponse>

    /**
     * A page of the reward wallet. Unlike getReferrals it sends no size, and each null filter is
     * dropped from the query. For example, getUserWallet(0, null, null, null, null) sends page=0
     * alone.
     */
    @GET("/kd-composition/api/v1/referrals/wallet")
    fun getUserWallet(
        @Query("page") page: Int,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("rewardType") rewardType: String?,
        @Query("direction") direction: String?
    ): Flowable<UserWalletResponseModel>

    /** The user's activated accounts a withdrawal may be paid into. */
    @GET("/kd-composition/api/v1/referrals/withdraw/accounts")
    fun getActivatedWithoutBalance(): Flowable<ActivatedWithoutBalanceResponse>

    /**
     * Posts the WithdrawalRequest as the body. As with deactivate, the reply is returned as an
     * unparsed ResponseBody.
     */
    @POST("/kd-composition/api/v1/referrals/withdraw")
    fun withdraw(@Body request: WithdrawalRequest): Flowable<ResponseBody>
}
