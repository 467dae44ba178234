package api

import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The main screen area's calls on the main-token client: the portfolio licence's followers.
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
}
