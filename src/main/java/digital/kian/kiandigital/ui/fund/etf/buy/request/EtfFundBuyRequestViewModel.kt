/*
 * Runs an ETF fund buy screen. Account details set the purchase limits in the shared state, a
 * broker lookup adds the buying power, and a submit click checks the market state before the order
 * moves on. When submitting, the market-state response either confirms at once if the market is
 * open or first asks the user through a yes/no dialog. Confirmation compares the available amount
 * with the broker buy power and opens either the confirm-purchase dialog or the purchase dialog
 * carrying the shortfall. If no broker overview has been loaded, buy power reads as null and the
 * order goes straight to confirmation.
 */
package digital.kian.kiandigital.ui.fund.etf.buy.request

import android.view.View
import androidx.lifecycle.MutableLiveData
import fundstate.FundBuyRequestState
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.BrokerInfoUseCase
import usecase.MarketStateUseCase
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import helper.ActivityHelper
import digital.kian.kiandigital.util.resource.ResourceProvider
import navigation.EtfFundNavigator

class EtfFundBuyRequestViewModel(
  val state: FundBuyRequestState,
  private val resource: ResourceProvider,
  private val brokerInfoUseCase: BrokerInfoUseCase,
  private val getMarketStateUseCase: MarketStateUseCase,
  private val navigator: EtfFundNavigator
) : BaseViewModel() {
  /**
   * Read only in the branch where the order exceeds buy power, so it must be assigned before that
   * branch runs.
   */
  lateinit var ownerName: String
  /**
   * Sent with the broker info request and passed on to the purchase dialog, and it may stay null
   * in both.
   */
  var brokerCode: String? = null
  val ownerNameData = MutableLiveData("")
  val amountData = MutableLiveData(0L)

  /**
   * A null detail or a missing overview leaves the state untouched. The limit starts at the
   * minimum, so a minBuyAmount of 1000 sets both minBuyAmount and amountLimit to 1000. Each null
   * minimum or maximum keeps its earlier value.
   */
  fun setAccountDetail(detail: FundAccountDetail?) {
    if (detail != null) {
      state.updateAccountDetail(detail)
      val fundOverView = detail.fundOverView
      if (fundOverView != null) {
        state.unitBuyAmount = fundOverView.unitBuyAmount
        val minBuyAmount = fundOverView.minBuyAmount
        if (minBuyAmount != null) {
          state.minBuyAmount = minBuyAmount.toInt()
          state.amountLimit = state.minBuyAmount
        }
        val maxBuyAmount = fundOverView.maxBuyAmount
        if (maxBuyAmount != null) {
          state.maxBuyAmount = maxBuyAmount
        }
      }
    }
  }

  /**
   * The request is sent, and loading is set, only when the account detail, its overview and its
   * dsCode are all present. Otherwise the call does nothing.
   */
  fun requestBrokerInfo() {
    val detail = state.accountDetail.value
    if (detail != null) {
      val fundOverView = detail.fundOverView
      if (fundOverView != null) {
        val dsCode = fundOverView.dsCode
        if (dsCode != null) {
          state.loading.value = true
          brokerInfoUseCase.getBrokerInfo(dsCode, brokerCode)
              .execute(
                  disposables,
                  ::onBrokerInfoResponse,
                  ::onTokenExpired
              )
        }
      }
    }
  }

  fun onBrokerInfoResponse(response: APIResponse<BrokerOverview>) {
    // Loading is cleared before any branch, so every response ends the spinner, whatever its type.
    state.loading.value = false
    if (response is SuccessResponse) {
      state.hasError.value = false
      state.brokerOverview = (response as SuccessResponse<BrokerOverview>).value
      return
    }
    if (response is ErrorResponse) {
      val flag: Boolean
      // Only timeout, no connection, empty response and internal server error show a message and
      // set hasError. Any other error status clears hasError and shows no message.
      when (response.error.errorStatus) {
        ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> {
          state.errorMessage.value = response.error.message
          flag = true
        }
        else ->
          flag = false
      }
      state.hasError.value = flag
    }
  }

  fun onGetMarketStateResponse(response: APIResponse<MarketState>) {
    state.loading.value = false
    when (response) {
      is SuccessResponse -> {
        // Only an OPEN market confirms directly. Any other state shows the outside-working-hours
        // dialog, where yes still goes on to confirmBuyOrder and no just closes it. Error
        // responses do nothing in this method.
        if ((response as SuccessResponse<MarketState>).value.state == MarketStateEnum.OPEN) confirmBuyOrder() else activityActions.post {
          KdAlertDialog.AlertDialogBuilder(it).setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
              .setMessage(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_description))
              .setPositiveButton(resource.getString(R.string.etf_action_yes)) { dialog ->
            dialog.dismiss()
            confirmBuyOrder()
          }
              .setNegativeButton(resource.getString(R.string.etf_action_no)) { dialog ->
            dialog.dismiss()
          }.setDimAmount(0.4f).create().show()
        }
      }
      is ErrorResponse -> Unit
    }
  }

  /**
   * The keyboard is hidden first. The market state is requested only when the dsCode is known, and
   * its errors go to showErrorMessage.
   */
  fun onSubmitClick(view: View) {
    ActivityHelper.hideKeyboard(view)
    val detail = state.accountDetail.value
    if (detail != null) {
      val fundOverView = detail.fundOverView
      if (fundOverView != null) {
        val dsCode = fundOverView.dsCode
        if (dsCode != null)
            getMarketStateUseCase.getMarketState(dsCode)
        .execute(
            disposables,
            ::onGetMarketStateResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
      }
    }
  }

  fun confirmBuyOrder() {
    val buyPower = state.brokerOverview?.brokerBalance?.buyPower
    // An available amount of 5,000,000 against a buy power of 8,000,000 goes to confirmation, and
    // an equal amount does too. An amount of 10,000,000 goes to the else branch.
    if ((buyPower == null
                            ||
                            state.getAvailableAmount() <= state.brokerOverview?.brokerBalance?.buyPower!!
                                    )) {
      val fundAccountDetail = state.accountDetail.value
      if (fundAccountDetail != null) {
        if (fundAccountDetail.fundOverView != null) {
          activityActions.postSingle {
            navigator.openConfirmPurchaseDialog(
                it, state.accountDetail.value?.fundOverView!!,
                state.getAvailableAmount(),
                state.unitPrice, state.brokerCodeLiveData.value!!
            )
          }
        }
      }
    } else {
      // The order amount exceeds the broker buying power
      activityActions.post {
        val brokerOverview = state.brokerOverview
        if (brokerOverview != null) {
          val fundAccountDetail = state.accountDetail.value
          if (fundAccountDetail != null) {
            val fundOverView = fundAccountDetail.fundOverView
            if (fundOverView != null) {
              // The amount passed here is amountLiveData minus buy power, not the available amount
              // used in the comparison. For example, 10,000,000 − 8,000,000 gives 2,000,000.
              navigator.openPurchaseDialog(
                  it,
                  brokerOverview,
                  state.amountLiveData.value!! - state.brokerOverview?.brokerBalance?.buyPower!!,
                  state.accountDetail.value?.fundOverView?.dsCode!!,
                  state.accountDetail.value?.fundOverView?.name!!,
                  state.unitPrice,
                  state.amountLiveData.value,
                  brokerCode,
                  ownerName,
                  fundOverView
              )
            }
          }
        }
      }
    }
  }

  fun onMinOrderAmountClick() {
    showMinOrderAmountDialog()
  }

  /**
   * Opens the payment-methods guide at a fixed web address, with a query flag that marks it as
   * shown in a web view.
   */
  fun showPaymentMethodsGuide() {
    activityActions.postSingle {
      webNavigator.openUrl(
          it,
          "https://pwa.fundapp.example/payment-methods-guide?webview=true"
      )
    }
  }

  /**
   * The dialog has only a neutral correction button, and no action is attached to it here beyond
   * the builder's own handling.
   */
  fun showMinOrderAmountDialog() {
    activityActions.postSingle {
      KdAlertDialog.AlertDialogBuilder(it)
          .setTitle(
          resource.getString(R.string.prompt_min_order_amount_dialog_title)
      ).setMessage(
              resource.getString(R.string.prompt_min_order_amount_dialog_description)
          )
          .withNeutralButton(resource.getString(R.string.action_buy_amount_correction))
          .create().show()
    }
  }

}
