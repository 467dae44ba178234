/*
 * A view model for a fund account detail screen that fetches the account for dsCode and
 * accountNumber and spreads the result into LiveData fields for the view. The flow is
 * loadFundAccountDetail, then onFundAccountDetailResponse, then bindOverview, which formats
 * prices, the Persian date, the name and the daily ROI. A second flow, retryLoadInvest then
 * loadReinvestStatus then onGetInvest, ends by opening the reinvest screen. openSellScreen opens
 * the sell screen. Both navigations post through activityActions. dsCode must be assigned before
 * either load runs.
 */
package digital.kian.kiandigital.ui.fund.account.detail

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.IsReinvestResponse
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.GetFundAccountDetailUseCase
import usecase.GetInvestUseCase
import hl.formatAmount
import util.toPersianDate
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import navigation.FundNavigator

class FundAccountDetailViewModel(
    private val getFundAccountDetailUseCase: GetFundAccountDetailUseCase,
    private val res: ResourceProvider,
    private val navigator: FundNavigator,
    private val getInvestUseCase: GetInvestUseCase

) : BaseViewModel() {

    /**
     * The property is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. It is read by both loads, by the reinvest navigation
     * and by the special-fund check.
     */
    lateinit var dsCode: String
    /**
     * This may stay null. It is passed unchanged to both use cases and to openSell.
     */
    var accountNumber: String? = null
    val isLoading = SingleLiveEvent(false)
    val unitBuyAmount = MutableLiveData<String>()
    val unitSellAmount = MutableLiveData<String>()
    val lastUpdate = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    private val iconUrl = MutableLiveData<String>()
    val fundOverview = MutableLiveData<FundOverview>()
    val errorVisible = SingleLiveEvent(false)
    val reinvestEnabled = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()
    val hasShares = SingleLiveEvent(false)
    val isSpecialFund = SingleLiveEvent(false)
    val fundAccountDetail = MutableLiveData<FundAccountDetail>()
    /**
     * These start with the positive styling. bindOverview overwrites them only when a daily ROI
     * value is present.
     */
    val roiBackgroundRes = SingleLiveEvent(R.color.highlight_and_shadow_green)
    val roiTextColor = SingleLiveEvent(res.getColor(R.color.assistiveColorsSuccess2))
    val roiRotation = SingleLiveEvent(0)
    val roiText = MutableLiveData<String>()

    /**
     * This uses the base class's showLoading. The matching hideLoading call is in onGetInvest, not
     * the isLoading flag that the detail load uses.
     */
    private fun loadReinvestStatus() {
        showLoading()
        getInvestUseCase.invoke(dsCode, accountNumber ).execute(
            disposables,
            ::onGetInvest,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    val totalShares = MutableLiveData<String>()

    private val sellableShares = MutableLiveData<String>()

    val totalShareValue = MutableLiveData<String>()



    /**
     * Loading is hidden first for either outcome. Only a success posts navigation to the reinvest
     * screen, with the reinvest flag and dsCode. An error response changes nothing else.
     */
    private fun onGetInvest(d: APIResponse<IsReinvestResponse>) {
        hideLoading()

        when (d) {
            is SuccessResponse -> {
                activityActions.post {
                    navigator.showReinvest(it, d.value.reinvest!!, dsCode)
                }
            }
            is ErrorResponse -> {
            }
        }
    }

    private fun bindOverview(overview: FundOverview) {
        fundOverview.value = overview

        unitBuyAmount.value = formatAmount(overview.unitBuyAmount, res)
        unitSellAmount.value = formatAmount(overview.unitSellAmount, res)
        lastUpdate.value = overview.lastUpdate?.toPersianDate()?.format()
        name.value = overview.name
        iconUrl.value = overview.iconUrl
        with(overview.rOIs) {
            // If rOIs or daily is null, roiText and the ROI colours and rotation keep their
            // previous values.
            val roiValue = this?.daily?.toDouble()
            // Shown with at most two decimal places, cut off rather than rounded
            roiValue?.let { if (it.isFinite()) it.toBigDecimal().toPlainString() else it.toString() }?.let {
                // Worked examples: 3.14159 has fraction digits "14159", which are cut to "3.14%".
                // 2.0 has fraction "0" and becomes "2.0%". -0.5 becomes "-0.5%". 1.0E-7 becomes
                // "0.00000010" as a plain string, then "0.00%". The plain-string step keeps
                // exponent notation out of the split.
                if (it.toString().contains(".")) {
                    if (it.toString().split(".")[1].isNullOrEmpty()) {
                        roiText.value = "${it}%"
                    } else {
                        if (it.toString().split(".")[1].length <= 2) {
                            roiText.value = "${it}%"
                        } else {
                            roiText.value =
                                it.toString().split(".")[0] + "." + it.toString()
                                    .split(".")[1].substring(0, 2) + "%"
                        }
                    }

                } else {
                    roiText.value =  "${it}%"
                }
            }

            roiValue?.let {

                // Zero counts as positive and gets green styling with rotation 0. Any negative
                // value gets red styling with rotation 180.
                if (it >= 0) {
                    roiBackgroundRes.postValue(R.drawable.shape_background_roi_green)
                    roiTextColor.postValue(res.getColor(R.color.assistiveColorsSuccess2))
                    roiRotation.value = (0)
                } else {
                    roiBackgroundRes.postValue(R.drawable.shape_background_roi_red)
                    roiTextColor.postValue(res.getColor(R.color.assistive_colors_error))
                    roiRotation.value = (180)
                }
            }

        }
    }

    /**
     * isLoading is cleared before either branch. On success, the overview is bound only if
     * present, and hasShares is true only when totalShares is above zero.
     */
    fun onFundAccountDetailResponse(response: APIResponse<FundAccountDetail>) {
        isLoading.value = false
        when (response) {
            is SuccessResponse -> {
                fundAccountDetail.value = response.value
                response.value.fundOverView?.let(::bindOverview)
                totalShares.value = response.value.totalShares.toString()
                sellableShares.value = response.value.sellableShares.toString()
                hasShares.value = (response.value.totalShares > 0)
                totalShareValue.value = formatAmount(response.value.totalShareValue, res)
            }
            is ErrorResponse -> {
                // Only these four statuses set errorMessage. For any other status, the error view
                // is shown with whatever message was there before.
                when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.value = res.getString(R.string.prompt_error_getting_date)
                    }
                    else -> {}
                }
                errorVisible.value = true
            }
        }
    }


    /**
     * This does nothing until an overview has been loaded. It passes the overview's dsCode, not
     * the dsCode field.
     */
    fun openSellScreen() {
        fundOverview.value?.let { overview ->

            activityActions.post { navigator.openSell(it, overview.dsCode, accountNumber) }
        }
    }

    /**
     * The error view is hidden before each request. isSpecialFund is recomputed on every load by
     * comparing dsCode with the companion constant.
     */
    fun loadFundAccountDetail() {

        isLoading.value = true
        errorVisible.value = false
        isSpecialFund.value =dsCode== targetFundCode
        getFundAccountDetailUseCase
            .invoke(dsCode, accountNumber)
            .execute(
                disposables,
                ::onFundAccountDetailResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    /**
     * The reinvest status request is started from inside an activityActions post rather than
     * called directly.
     */
    fun retryLoadInvest() {
        activityActions.post {
            loadReinvestStatus()
        }
    }

    companion object {
        /**
         * loadFundAccountDetail compares dsCode with this value to set isSpecialFund.
         */
        private const val targetFundCode = "11917"
    }
}
