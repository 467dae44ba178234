/*
 * Runs the confirmation step of selling ETF fund units. It seeds the shared sell state and opens a
 * bank-account picker. It then checks the market state and submits the sell order only when the
 * market allows it. fetchMarketState leads to onGetMarketStateResponse, which either submits at
 * once, asks the user to confirm, or only informs them. submitSellOrder sends the dsCode, an
 * optional bank account, the units and the stored request code. A successful reply finishes the
 * activity and opens the order-result screen.
 */
package digital.kian.kiandigital.ui.fund.etf.sell.confirmation

import android.app.Activity
import digital.kian.kiandigital.ui.customview.KdAlertDialog.AlertDialogBuilder
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import etfnavigation.EtfFundNavigator
import navigation.EtfFundNavigator as FundNavigator
import okhttp3.ResponseBody
import digital.kian.kiandigital.util.resource.ResourceProvider
import sellstate.SellState
import usecase.MarketStateUseCase
import usecase.SellOrderUseCase

class EtfFundSellRequestConfirmationViewModel(
    private val sellState: SellState,
    private val fundExchangeNavigator: FundNavigator,
    private val etfFundNavigator: EtfFundNavigator,
    private val sellOrderUseCase: SellOrderUseCase,
    private val marketStateUseCase: MarketStateUseCase,
    private val resource: ResourceProvider
) : BaseViewModel() {

    /**
     * Set by initSellRequest and passed on to the bank-account screen and to every sell order; it
     * stays null until then.
     */
    private var requestCode : String? = null

    fun fetchMarketState(dsCode: String) {
        showLoading()
        // Replies go to onGetMarketStateResponse, and expired tokens and errors go to the base
        // handlers; the subscription is kept in disposables.
        marketStateUseCase.getMarketState(dsCode).execute(disposables, this::onGetMarketStateResponse, this::onTokenExpired, this::showErrorMessage)
    }

    fun initSellRequest(
        fundOverview: FundOverview?,
        brokerBalance: BrokerBalance?,
        minBuyableUnit: Long,
        minBuyablePrice: Long,
        maxBuyablePrice: Long,
        requestCode: String?
    ) {
        this.requestCode = requestCode
        // Sell state must be initialized here before any submit or navigation, because both read
        // its units with a non-null assertion.
        sellState.initialize(fundOverview, brokerBalance, minBuyableUnit, minBuyablePrice, maxBuyablePrice)
        // The bank-account screen is opened only when the overview and its dsCode are present; a
        // null request code is sent as an empty string.
        dialogActions.post {
            fundOverview?.dsCode?.let { dsCode ->
                etfFundNavigator.openBankAccounts(it, R.id.frame_user_bank_account, dsCode, requestCode ?: "", true)
            }
        }
    }

    fun reloadMarketState() {
        // Repeats the market check for the current fund and does nothing when no overview is held.
        sellState.fundOverview().value?.let { overview ->
            fetchMarketState(overview.dsCode)
        }
    }

    fun onGetMarketStateResponse(response: APIResponse<MarketState>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // OPEN during working hours submits at once. OPEN outside hours asks for
                // confirmation when the fund is queueable and otherwise only informs. CLOSED shows
                // the non-queueable dialog. Other states and error replies only clear the loading
                // indicator.
                when (response.value.state) {
                    MarketStateEnum.OPEN -> {
                        if (response.value.workingHour) {
                            submitSellOrder()
                        } else {
                            val fundOverview = sellState.fundOverview().value
                            // queueable is compared with true, so a null value counts as not
                            // queueable.
                            if (fundOverview != null && fundOverview.queueable == true) {
                                showOutsideHoursDialog()
                            } else {
                                showOutsideHoursMessage()
                            }
                        }
                    }
                    MarketStateEnum.CLOSED -> showNonQueueableDialog()
                    else -> {
                    }
                }
            }
            is ErrorResponse -> {
            }
        }
    }

    /**
     * Handles the sellOrder reply; only a success moves on, and an error reply just ends loading.
     */
    fun onOrderAmountResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                navigateToResult()
            }
            is ErrorResponse -> {
            }
        }
    }

    fun navigateToResult() {
        sellState.fundOverview().value?.let { overview ->
            activityActions.post { activity ->
                activity.setResult(Activity.RESULT_OK)
                activity.finish()

                fundExchangeNavigator.openOrderResult(
                    activity,
                    overview.dsCode,
                    overview.name ?: "",
                    overview.type,
                    FundOrderTypeEnum.SELL,
                    sellState.units().value!!.toLong().toString(),
                    sellState.summary().value ?: ""
                )
            }
        }
    }

    fun submitSellOrder() {
        sellState.fundOverview().value?.let { fundOverview ->
            showLoading()

            // A null or an empty bank account both send null as the account, so an empty string
            // never reaches the use case.
            if (sellState.bankAccount().isNullOrEmpty()) {
                sellOrderUseCase.sellOrder(fundOverview.dsCode, null, sellState.units().value!!, requestCode)
                    .execute(disposables, this::onOrderAmountResponse, this::onTokenExpired, this::showErrorMessage)
            } else {
                sellOrderUseCase.sellOrder(fundOverview.dsCode, sellState.bankAccount(), sellState.units().value!!, requestCode)
                    .execute(disposables, this::onOrderAmountResponse, this::onTokenExpired, this::showErrorMessage)
            }
        }
    }

    fun showOutsideHoursDialog() {
        activityActions.enqueue { activity ->
            AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                .setMessage(sellState.fundOverview().value?.message)
                .setPositiveButton(resource.getString(R.string.etf_action_yes)) {
                    it.dismiss()
                    // Confirming submits directly and does not check the market state again.
                    submitSellOrder()
                }
                .setNegativeButton(resource.getString(R.string.etf_action_no)) {
                    it.dismiss()
                }
                .setDimAmount(0.4f)
                .build()
                .show()
        }
    }

    fun openEtfFundFragment() {
        activityActions.post { etfFundNavigator.openEtfFund(it) }
    }

    fun getSellState() = sellState

    fun onBankAccountClicked() {
        // A bank-account click returns to the ETF fund screen and does not submit anything.
        openEtfFundFragment()
    }

    /**
     * Shown for a CLOSED market; its only button dismisses the dialog, so no order can be placed
     * from it.
     */
    fun showNonQueueableDialog() {
        activityActions.enqueue { activity ->
            AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                .setMessage(resource.getString(R.string.etf_prompt_non_queueable_outside_working_hours_dialog_description))
                .setPositiveButton(resource.getString(R.string.etf_action_understand)) { it.dismiss() }
                .build()
                .show()
        }
    }

    /**
     * Has the same title and fund message as the confirmation dialog but only a dismiss button,
     * for funds that cannot be queued outside hours.
     */
    fun showOutsideHoursMessage() {
        activityActions.enqueue { activity ->
            AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                .setMessage(sellState.fundOverview().value?.message)
                .setPositiveButton(resource.getString(R.string.etf_action_understand)) { it.dismiss() }
                .build()
                .show()
        }
    }

}
