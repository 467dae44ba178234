/*
 * Fetches pie chart data for a portfolio and exposes it together with loading and title live data.
 * loadData marks loading, then runs the use case through execute, which registers it in
 * disposables. Results go to onResponse, and token expiry goes to onTokenExpired. onResponse
 * clears loading and, on success, converts the JSON with mapToChartData from PieChartMapper.
 */
package digital.kian.kiandigital.ui.portfolio.overview.portfolio.sanat

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import domain.GetAssetPieChartSanatUseCase
import domain.PieChartMapper
import executor.execute

class PortfolioDetailsPiChartSanatViewModel(
    resource: ResourceProvider,
    private val getAssetPieChartSanatUseCase: GetAssetPieChartSanatUseCase
) :
    PieChartMapper, BaseViewModel() {
    // region Variables

    val chartData = MutableLiveData<ArrayList<Pair<String, Float>>>()
    /**
     * Starting as true lets the fragment show the shimmer before any request finishes.
     */
    val loading = MutableLiveData<Boolean>(true)
    /**
     * The title string is resolved once, when the view model is built.
     */
    val title = MutableLiveData(resource.getString(R.string.portfolio_details_pie_chart))

    // endregion

    // region Methods

    override fun loadData(levantId: String, portfolioId: String) {
        // Setting loading again on every call makes a reload show the shimmer again.
        loading.value = true

        execute(
            getAssetPieChartSanatUseCase(levantId, portfolioId),
            disposables,
            this::onResponse,
            this::onTokenExpired
        )
    }

    override fun onResponse(response: APIResponse<JsonObject>) {
        // Loading is cleared before branching, so both success and error stop the shimmer. An
        // error leaves chartData unchanged, so any earlier chart stays on screen.
        loading.value = false
        when (response) {
            is SuccessResponse<JsonObject> -> {
                val data = mapToChartData(response.value)
                chartData.value = data
            }
            is ErrorResponse -> {
                // Error
            }
        }
    }

    // endregion
}
