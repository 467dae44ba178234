/*
 * Declares the risk questionnaire's Retrofit calls under /kd-funds/api/v1. Two GETs read stored
 * data. Three POSTs each send the same RiskAnswerPostModel answers and get back a different result
 * built from them.
 */
package api

import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.data.model.risk.RiskAnswerPostModel
import digital.kian.kiandigital.data.model.risk.RiskChart
import digital.kian.kiandigital.data.model.risk.RiskInvestmentRecommendation
import digital.kian.kiandigital.data.model.risk.RiskLast
import digital.kian.kiandigital.data.model.risk.RiskReport
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The risk questionnaire's calls on the OTP client, in the forms its callers read (the questions
 * come from APIsWithOtpToken.getRiskQuestions). RiskModule creates it.
 */
interface RiskApis {

    /**
     * The blog links, as a bare list.
     */
    @GET("/kd-funds/api/v1/funds/blog-links")
    fun getBlogLinks(): Flowable<List<FundOverviewBlogLink>>

    /**
     * The latest investment recommendation held for the user.
     */
    @GET("/kd-funds/api/v1/investment-recommendation/latest")
    fun getLastSuggestion(): Flowable<RiskLast>

    /**
     * This call, getChart and getRecommendation all take the same answers body, so one
     * RiskAnswerPostModel can serve all three.
     */
    @POST("/kd-funds/api/v1/risk-assessment/report")
    fun getReport(@Body answers: RiskAnswerPostModel): Flowable<RiskReport>

    @POST("/kd-funds/api/v1/risk-assessment/chart")
    fun getChart(@Body answers: RiskAnswerPostModel): Flowable<RiskChart>

    @POST("/kd-funds/api/v1/investment-recommendation")
    fun getRecommendation(@Body answers: RiskAnswerPostModel): Flowable<RiskInvestmentRecommendation>
}
