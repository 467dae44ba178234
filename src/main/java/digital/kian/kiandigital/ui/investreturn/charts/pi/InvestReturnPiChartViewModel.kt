/*
 * Loads the investment-return pie chart for the account in levantId and turns the result into
 * LiveData that the view observes. fetchPieChart sets loading, calls the use case with the current
 * token, and routes the result to onResponsePiChart or to onTokenExpired. A successful result goes
 * through updateChartData, which fills the slice list and, through buildLegendLabels, the legend
 * labels. Both skip zero ratios, so the slices and the labels stay in the same order. On an error,
 * the status decides whether a retry prompt with a message appears or retry is quietly hidden.
 */
package digital.kian.kiandigital.ui.investreturn.charts.pi

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnPiChartItemModel
import digital.kian.kiandigital.data.model.investreturn.InvestReturnPichartModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import executor.execute
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetInvestmentReturnPieChartUseCase

class InvestReturnPiChartViewModel(
    private val getInvestmentReturnPieChartUseCase: GetInvestmentReturnPieChartUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider
) : BaseViewModel() {
    /**
     * Must be assigned before fetchPieChart runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var levantId: String
    val showRetry = SingleLiveEvent(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Backing list for pieChartData; the same instance is cleared, refilled and posted on each
     * update.
     */
    private val pieChartItems = ArrayList<Pair<String, Float>>()
    val pieChartData: MutableLiveData<ArrayList<Pair<String, Float>>> = MutableLiveData()
    val legendLabels = ArrayList<String>()
    val lastUpdate: MutableLiveData<Long> = MutableLiveData()
    val totalAssetsValue: MutableLiveData<Long> = MutableLiveData()

    /**
     * Example: ratios 0.5, 0 and 0.5 give two slices, each labelled "0.5", and two legend entries.
     * A null or empty list clears both lists without posting pieChartData, but lastUpdate and
     * totalAssetsValue are still posted.
     */
    private fun updateChartData(model: InvestReturnPichartModel) {
        pieChartItems.clear()
        legendLabels.clear()
        if (!model.assetPieChart.isNullOrEmpty()   ){
            for (i in 0 until model.assetPieChart.size) {
                if (model.assetPieChart[i].assetToTotalRation != 0f) pieChartItems.add(
                    Pair(
                        model.assetPieChart[i].assetToTotalRation.toString(),
                        model.assetPieChart[i].assetToTotalRation
                    )
                )
            }
            pieChartData.postValue(pieChartItems)
            buildLegendLabels(model.assetPieChart)
        }
        lastUpdate.postValue(model.lastUpdate)
        totalAssetsValue.postValue(model.totalAssetsValue)
    }

    fun buildLegendLabels(assetPieChart: List<InvestReturnPiChartItemModel>){
        assetPieChart.forEach { item ->
            if(item.assetToTotalRation  != 0f) legendLabels.add(item.fundName +" "+item.assetToTotalRation)
        }
    }

    fun fetchPieChart() {
        loading.setValue(true)

        getInvestmentReturnPieChartUseCase.getPieChart(tokenRepository.getToken(), levantId).execute(
            disposables,
            this::onResponsePiChart,
            this::onTokenExpired
        )
    }

    /**
     * loading is cleared first so every outcome stops the spinner. Only timeout, no connection,
     * empty response and internal server error set a message and show retry. Any other status
     * hides retry and sets no message.
     */
    fun onResponsePiChart(response: APIResponse<InvestReturnPichartModel>) {
        loading.setValue(false)
        when (response) {
            is SuccessResponse -> {
                updateChartData((response as SuccessResponse<InvestReturnPichartModel>).value)
                showRetry.setValue(false)
            }
            is ErrorResponse -> {
                when ((response as ErrorResponse).error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                        true
                    }
                    else -> false
                }.let { showRetry.setValue(it) }
            }
        }
    }
}
