/*
 * Holds the sector list, loading flag and title for the sector pie chart screen.
 * loadPieChartSectors builds the use case for the two ids and runs it in the view model's scope,
 * and onResponse turns a successful JSON result into (name, value) pairs through toSectorList.
 */
package digital.kian.kiandigital.ui.portfolio.overview.portfolio.sector

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetAssetPieChartSectorUseCase
import usecase.PieChartSectorMapper

class PortfolioDetailsPieChartSectorViewModel(
    resource: ResourceProvider,
    private val getAssetPieChartSectorUseCase: GetAssetPieChartSectorUseCase,
) : BaseViewModel(), PieChartSectorMapper {

    val pieChartSectors = MutableLiveData<ArrayList<Pair<String, Float>>>()
    /**
     * Starts as true so the shimmer shows before the first request finishes.
     */
    val loading = MutableLiveData(true)
    val title =
        MutableLiveData(resource.getString(R.string.portfolio_details_pie_chart))

    fun loadPieChartSectors(
        levantId: String,
        portfolioId: String
    ) {
        // Reset to true so that repeated loads show the shimmer again.
        loading.setValue(true)
        getAssetPieChartSectorUseCase.build(levantId,
            portfolioId).execute(
            scope,
            ::onResponse,
            ::onTokenExpired
        )
    }

    /**
     * Loading is cleared for any response. Only a SuccessResponse replaces the list, so an error
     * leaves the previous chart and legend in place.
     */
    fun onResponse(response: APIResponse<JsonObject>) {
        loading.setValue(false)
        if (response is SuccessResponse)
            pieChartSectors.setValue(response.value.toSectorList())
        else if (response is ErrorResponse) {

        }
    }
}
