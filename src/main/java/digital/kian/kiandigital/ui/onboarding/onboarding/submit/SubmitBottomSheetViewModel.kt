/*
 * Drives the onboarding submit bottom sheet: onSubmitClicked logs analytics for productCode and
 * submits submitCode through SubmitApplicationUseCase, with the work tracked in disposables. A
 * success is routed by product type into onboarding navigation or out to the view through
 * applicationResult; errors show a message and token expiry goes to onTokenExpired. Title,
 * description and edit-button text are LiveData filled from ResourceProvider strings. Navigation
 * runs through activityActions so each navigator call gets the current activity.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.submit

import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.MetrixEvent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import deeplink.DeepLinkHelper
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import navigation.SubmitBottomSheetNavigator
import usecase.SubmitApplicationUseCase
import java.util.HashMap

class SubmitBottomSheetViewModel(
    private val submitApplicationUseCase: SubmitApplicationUseCase,
    private val resourceProvider: ResourceProvider,
    private val navigator: SubmitBottomSheetNavigator,
    private val deepLinkHelper: DeepLinkHelper,
    private val selectedFund: SelectedFund
) : BaseViewModel() {

    val dismissEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val submitCode = MutableLiveData<String>()
    val productCode = MutableLiveData<String>()
    val applicationResult = SingleLiveEvent<OnBoardingApplication>()
    val progressVisible = MutableLiveData<Boolean>()
    private val title = MutableLiveData<String>()
    val description = MutableLiveData<String>("")
    val editButtonText =
        MutableLiveData<String>(resourceProvider.getString(R.string.onboarding_submit_bottomsheet_btn_edit))
    val descriptionVisible = MutableLiveData<Boolean>(false)
    val submitSuccess = SingleLiveEvent<Boolean>()

    /**
     * hideLoading comes first so the loader started in submitApplication is cleared on both error
     * and success.
     */
    private fun onSubmitApplicationResponse(apiResponse: APIResponse<OnBoardingApplication>) {
        hideLoading()
        when (apiResponse) {
            is ErrorResponse -> showErrorMessage(apiResponse.error)
            is SuccessResponse -> {
                // Routing runs before submitSuccess is posted; applicationResult is set with
                // value, so this callback must run on the main thread.
                routeApplication(apiResponse.value)
                submitSuccess.postValue(true)
                progressVisible.postValue(true)
            }
        }
    }

    // Only these product types continue straight into onboarding; others are handed back to the view.
    private fun routeApplication(onBoardingApplication: OnBoardingApplication) {
        when (onBoardingApplication.applicationInfo.productType) {
            OnBoardingProductType.KIAN_KYC,
            OnBoardingProductType.ASSET,
            OnBoardingProductType.LIGHT,
            OnBoardingProductType.E_SIGN -> {
                startOnboarding(onBoardingApplication)
            }
            else -> {
                applicationResult.value = onBoardingApplication
            }
        }
    }

    private fun submitApplication() {
        showLoading()
        // Analytics are sent only when productCode holds a value; with null, no events are logged
        // but the submission still goes ahead.
        productCode.value?.let {
            val map = HashMap<String, String>()
            map["productCode"] = it
            metrixEventLogger.logEvent(MetrixEvent.SUBMIT_ONBOARDING, map)
            metrixEventLogger.logEvent(MetrixEvent.SUBMIT_ONBOARDING_UNIQUE, map)
            eventLogger.log(BiometricAction.SUBMIT_ONBOARDING, BiometricActionRequest.ProductCode(it))
        }
        // submitCode must be set before submitting; a null value throws here, after showLoading
        // has already run.
        submitApplicationUseCase.create(submitCode.value!!)
            .execute(disposables,
                { onSubmitApplicationResponse(it) },
                { onTokenExpired(it) },
                { showErrorMessage(it) })
    }

    private fun startOnboarding(onBoardingApplication: OnBoardingApplication) {
        // A logged-out user onboarding for MYSELF goes to the self-onboarding screen; otherwise,
        // for example a logged-in user or one onboarding for CHILD, the fund deep link opens when
        // both selectedFund fields are set, then onboarding is shown.
        if (!tokenRepository.isLoggedIn() &&
            onBoardingApplication.startOnboardingDto.startOnboardingFor == StartOnboardingUser.MYSELF
        ) {
            openOnboardingForMyself()
        } else {
            if (selectedFund.dsCode != null && selectedFund.fundType != null) {
                openFundDeepLink(
                    selectedFund.dsCode!!,
                    selectedFund.fundType!!
                )
            }
            showOnboardingFragment(onBoardingApplication.startOnboardingDto.startOnboardingFor)
        }
    }

    fun setTitleForUser(onBoardingUser: StartOnboardingUser?) {
        // COLLEAGUES and RELATIVE share one title, CHILD has its own, and any other value, null
        // included, gets the default title.
        when (onBoardingUser) {
            StartOnboardingUser.COLLEAGUES,
            StartOnboardingUser.RELATIVE -> title.value =
                resourceProvider.getString(R.string.onboarding_submit_bottomsheet_title_relative)
            StartOnboardingUser.CHILD -> title.value =
                resourceProvider.getString(R.string.onboarding_submit_bottomsheet_title_child)
            else -> title.value =
                resourceProvider.getString(R.string.onboarding_submit_bottomsheet_title)
        }
    }

    fun openFundDeepLink(
        dsCode: String,
        fundType: FundType,
    ) {
        // fundType enters the path through its toString(), followed by dsCode, giving
        // funds/<fundType>/<dsCode>/open.
        val uri =
            Uri.parse("fundapp://app.fundapp.example/funds/$fundType/$dsCode/open")
        deepLinkHelper.openDeepLink(uri)
    }

    /**
     * Swaps in the without-edit description and makes it visible; no method here hides it again.
     */
    fun showWithoutEditDescription() {
        description.value =
            resourceProvider.getString(R.string.onboarding_submit_without_edit_bottomsheet_description)
        descriptionVisible.value = true
    }

    private fun showOnboardingFragment(onboardingUser: StartOnboardingUser?) {
        activityActions.post {
            // The onboarding screen is placed in R.id.container, together with the user kind,
            // which may be null.
            navigator.navigateToOnboarding(it, onboardingUser, R.id.container)
        }
    }

    private fun openOnboardingForMyself() {
        activityActions.post {
            navigator.navigateToOnboardingForMyself(it)
        }
    }

    fun dismissSheet() {
        dismissEvent.value = true
    }

    fun onSubmitClicked() {
        submitApplication()
    }
}
