/*
 * Loads the asset-type breakdown for one portfolio and exposes it through LiveData as chart-ready
 * label and value pairs. loadPieChart raises the loading flag and runs the use case in the view
 * model's scope. onResponse then clears the flag and, on success, maps the JSON through the
 * PieChartDataMapper interface that this class implements.
 */
package digital.kian.kiandigital.ui.portfolio.overview.chart

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetAssetTypePieChartUseCase
import usecase.PieChartDataMapper

class AssetTypePieChartViewModel constructor(
    resource: ResourceProvider,
    getAssetTypePieChartUseCase: GetAssetTypePieChartUseCase
) : BaseViewModel(), PieChartDataMapper {
    private val useCase = getAssetTypePieChartUseCase
    val pieChartData = MutableLiveData<java.util.ArrayList<Pair<String, Float>>>()
    val loading = MutableLiveData(true)
    val categoryTitle = MutableLiveData(resource.getString(R.string.asset_category_pie_chart))


    fun loadPieChart(levantId : String , portfolioId : String) {
        loading.value = true
        useCase.getAssetTypePieChart(levantId, portfolioId).execute(
            scope,
            this::onResponse,
            this::onTokenExpired
        )
    }

    fun onResponse(response: APIResponse<JsonObject>) {
        loading.value = false
        when (response) {
            is SuccessResponse -> {
                // Only a success updates pieChartData, so an error keeps the previous chart while
                // loading still turns false above.
                pieChartData.value = toChartData(response.value)
            }
            is ErrorResponse -> {
            }
        }
    }

}
