/*
 * Backs a bottom sheet shown when the user rejects the Sejam data overview. From it the user can
 * delete the application, open the Sejam site, dismiss the sheet or close it. Deletion goes
 * through deleteApplication to the use case and back to onDeleteApplicationResponse, which
 * navigates only on success. Dismiss and close reach the view as two separate events.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata

import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import deleteapplication.DeleteApplicationByIdUseCase
import okhttp3.ResponseBody
import onboardingnavigation.OnBoardingNavigator

class RejectOverviewSejamDataBottomSheetViewModel(private val deleteApplicationByIdUseCase: DeleteApplicationByIdUseCase,
                                                  private val onBoardingNavigator: OnBoardingNavigator) : BaseViewModel() {

    /**
     * Must be assigned before deleteApplication, which reads it to build the request.
     */
    lateinit var applicationId: String
    val dismissLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val closeLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun deleteApplication() {
        showLoading()
        deleteApplicationByIdUseCase
                .withApplicationId(applicationId)
                .execute(disposables, ::onDeleteApplicationResponse, ::onTokenExpired, ::showErrorMessage)
    }

    fun onDeleteApplicationResponse(response: APIResponse<ResponseBody>) {
        // On error only the loading indicator is cleared, so the sheet stays open with no
        // navigation.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.dispatch { onBoardingNavigator.navigateAfterApplicationDeleted(it) }
            }
            is ErrorResponse -> {}
        }
    }

    // Opens the Sejam site and dismisses the sheet
    fun openSejamWebsite() {
        activityActions.dispatch { onBoardingNavigator.openUrl(it, "https://www.sejam.ir/") }
        dismissLiveData.setValue(true)
    }

    fun dismiss() {
        dismissLiveData.setValue(true)
    }

    /**
     * Kept apart from dismissLiveData, so the view can handle closing differently from dismissing.
     */
    fun close() {
        closeLiveData.setValue(true)
    }
}
