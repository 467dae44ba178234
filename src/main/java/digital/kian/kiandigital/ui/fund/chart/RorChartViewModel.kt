/*
 * Loads a list of chart indexes, then requests RoR chart data for every index code over a date
 * range, and turns the reply into one point series per code for the chart. Control runs
 * loadChartIndexes, onChartIndexesResponse, requestRorChart, onRorChartResponse, and selectedDate
 * restarts that chain with a new range. The two range bounds are shared state: they are null until
 * a range is picked or the default is filled in on the first request, and buildDateRangeText needs
 * both set.
 */
package digital.kian.kiandigital.ui.fund.chart

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import chart.ChartEntry
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.RorChartIndexesResponseModel
import digital.kian.kiandigital.data.model.investreturn.RorChartResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import java.util.Calendar
import livedata.SingleLiveEvent
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.RorChartIndexesUseCase
import usecase.RorChartUseCase
import util.toDateString

class RorChartViewModel(private val rorChartUseCase: RorChartUseCase,
                        private val rorChartIndexesUseCase: RorChartIndexesUseCase,
                        private val navigator: Navigator,
                        private val resourceProvider: ResourceProvider) : BaseViewModel() {
    /**
     * Passed as the first argument to every getRorChart call.
     */
    var selectedIndex = 0
    /**
     * Start of the range in millis at local midnight, stored one day after the start shown in the
     * label.
     */
    private var startMillis: Long?= null
    private var endMillis: Long?= null

    val itemCheckedEvent =
        SingleLiveEvent<Pair<Int, Boolean>>()

    val loadingState = SingleLiveEvent(false)
    val rorChartData = MutableLiveData<List<List<ChartEntry>>>()
    val chartIndexes = MutableLiveData<List<RorChartIndexesResponseModel.RorChartIndexesResponseModelItem>>()

    val loadingVisible = SingleLiveEvent(false)
    val dateRangeLabel = MutableLiveData<String>()

    private var primaryLabel: String = ""
    private var secondaryLabel: String = ""

    public val rangeLabel = MutableLiveData(resourceProvider.getString(R.string.empty))



    /**
     * Defaults are filled in only while a bound is null, so a range set by selectedDate survives
     * later reloads.
     */
    private fun requestRorChart(codes: List<String>) {

        if (startMillis == null || endMillis == null) {
            // پیشفرض: یک ماه قبل تا دیروز
            val aMonthAgo = Calendar.getInstance().apply {
                set(Calendar.MONTH, get(Calendar.MONTH) - 1)
                add(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

            // The end bound is midnight at the start of yesterday.
            val yesterday = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

            startMillis = aMonthAgo
            endMillis = yesterday

            // The label is rebuilt here only when defaults were applied; selectedDate updates it
            // for picked ranges.
            rangeLabel.value = buildDateRangeText()
        }


        // Both bounds are non-null at this point, set either just above or by selectedDate.
        rorChartUseCase.getRorChart(selectedIndex, codes, startMillis!!, endMillis!!)
            .execute(disposables, ::onRorChartResponse, ::onTokenExpired, ::showErrorMessage)
    }

    private fun onRorChartResponse(response: APIResponse<RorChartResponseModel>) {
        // Loading is cleared before the result is checked, so an error also ends it.
        loadingState.value = false
        when (response) {
            is SuccessResponse -> {
                // A linked map, so the order of series follows the order in which each code first
                // appears in the reply.
                val rorChartItems = mutableMapOf<String, MutableList<ChartEntry>>()

// Iterate through each item in the list
                for (chartDetail in response.value.rorChartItems) {
                    // Iterate through each detail in the current chart detail
                    for (detail in chartDetail.details) {
                        // Check if the code already exists in the chartItems map
                        if (rorChartItems[detail.code] == null) {
                            // If the code does not exist, initialize a new list for that code
                            rorChartItems[detail.code] = mutableListOf()
                        }
                        // Add the new ChartEntry to the list associated with the code
                        rorChartItems[detail.code]?.add(ChartEntry(chartDetail.targetDate.toFloat(), detail.value.toFloat(), chartDetail.targetDate))
                    }
                }

                // The codes are dropped. Each inner list holds one code's points in reply order,
                // with targetDate used as x.
                rorChartData.value = rorChartItems.values.toList()
            }

            is ErrorResponse -> {

            }
        }
    }

    fun requestRefresh() {
        // Only raises refreshEvent; whatever reload follows is up to its observers.
        refreshEvent.value = true
    }

    val refreshEvent = SingleLiveEvent<Boolean>()






    /**
     * Flips the item's checked flag, restyles the three views to match, then reports the position
     * and new state through itemCheckedEvent. Checking an item requires circleColor to be set.
     */
    fun toggleItem(root: ConstraintLayout, number: ConstraintLayout, circleImageView: ConstraintLayout, item: RorChartIndexesResponseModel.RorChartIndexesResponseModelItem, position: Int) {
        item.checked = !item.checked

        if (item.checked) {
            root.background = ContextCompat.getDrawable(root.context, R.drawable.shape_background_blue)
            number.visibility = View.VISIBLE
            circleImageView.backgroundTintList = ContextCompat.getColorStateList(circleImageView.context, item.circleColor!!)
        } else {
            root.background = ContextCompat.getDrawable(root.context, R.drawable.shape_background_gray_border)
            number.visibility = View.GONE
            circleImageView.backgroundTintList = null // This removes the tint
        }

        itemCheckedEvent.value = Pair(position, item.checked)
    }

    /**
     * On success, every index code is sent to the chart request, checked or not. Each item must
     * have a non-null code.
     */
    private fun onChartIndexesResponse(response: APIResponse<RorChartIndexesResponseModel>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                val codes = response.value.map { it.code!! }.toList()
                requestRorChart(codes)
                // postValue delivers the list to observers later on the main thread, not during
                // this call.
                chartIndexes.postValue(response.value)
            }

            is ErrorResponse -> {
                loadingState.value = false
            }
        }
    }

    fun showDatePicker() {
        // The picker is opened with the current activity, and the picked pair of millis goes to
        // selectedDate.
        activityActions.send { activity ->
            navigator.showDateRangePicker(activity) {
                selectedDate(it)
            }
        }
    }
    fun buildDateRangeText(): String {
        // 86400000 ms is one day. It undoes the day added to the stored start, so a stored 16
        // February displays as 15 February.
        val startStr = startMillis!!.minus(86400000).toDateString()
        val endStr = endMillis!!.toDateString()
        return " از $startStr تا $endStr"
    }
    /**
     * Takes the picked start and end in millis. It moves the start forward a day and truncates
     * both bounds to midnight, then reloads the indexes, which requests the chart again with the
     * new range.
     */
    fun selectedDate(result: Pair<Long, Long>) {


        // 1. محاسبه start+1 روز
        val startCal = Calendar.getInstance().apply {
            timeInMillis = result.first
            add(Calendar.DAY_OF_MONTH, 1)          // یک روز جلو
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        startMillis = startCal.timeInMillis

        // 2. محاسبه end در ابتدای روز
        val endCal = Calendar.getInstance().apply {
            timeInMillis = result.second

            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        endMillis = endCal.timeInMillis

        // 3. به‌روزرسانی عنوان و ریفرش چارت
        rangeLabel.value = buildDateRangeText()
        loadChartIndexes()
    }

    fun loadChartIndexes() {
        // This is cleared in onRorChartResponse, or in onChartIndexesResponse when the indexes
        // fail.
        loadingState.value = true
        rorChartIndexesUseCase.execute(disposables, ::onChartIndexesResponse, ::onTokenExpired, ::showErrorMessage)
    }

    companion object
}
