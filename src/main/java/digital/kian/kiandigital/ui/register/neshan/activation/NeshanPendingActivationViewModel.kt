/*
 * Runs the fund-activation steps for the pending-activation screen. It builds a fund deep link
 * from the selected fund's code and type and opens it through DeepLinkHelper. Steps that need an
 * activity, such as opening the fund, the submit bottom sheet and the activation token flow, are
 * posted through activityActions as lambdas that receive the activity.
 */
package digital.kian.kiandigital.ui.register.neshan.activation

import navigation.SubmitBottomSheetNavigator
import deeplink.DeepLinkHelper
import android.net.Uri
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.ui.base.BaseViewModel
import activation.ActivationTokenUseCase

class NeshanPendingActivationViewModel(
        private val activationTokenUseCase: ActivationTokenUseCase,
        private val serverConfigs: ServerConfigs,
        private val deepLinkHelper: DeepLinkHelper,
        private val selectedFund: SelectedFund,
        private val submitBottomSheetNavigator: SubmitBottomSheetNavigator
): BaseViewModel() {
    private fun openFundDeepLink(dsCode: String, type: FundType) {
        // The type appears through its toString(). For example, dsCode "A1" gives a link ending in
        // "/<type>/A1/open".
        val fundLink = "exampleapp://app.example/funds/" + type + "/" + dsCode + "/open"
        val intent = Uri.parse(fundLink)
        deepLinkHelper.openUri(intent)
    }

    fun startFundActivation() {
        showLoading()
        // The web base URL is read when this method is called, not when the posted action runs.
        val webBaseUrl = serverConfigs.getWebBaseUrl()
        activityActions.postAction {
            openFund(it, webBaseUrl)
        }
    }

    fun activateSelectedFund() {
        // Does nothing unless both dsCode and fundType are non-null.
        selectedFund.dsCode?.let { dsCode ->
            selectedFund.fundType?.let { type ->
                openFundDeepLink(dsCode, type)
            }
        }
    }

    fun showSubmitBottomSheet() {
        activityActions.postAction { activity ->
            submitBottomSheetNavigator.show(activity)
        }
    }

    fun launchActivationToken() {
        activityActions.postAction { activity ->
            activationTokenUseCase.launch(activity)
        }
    }
}
