/*
 * Loads the configured bank list as soon as the view model is created and, only after that load
 * succeeds, fetches the Sejam data for the current application. Control runs from init to
 * loadConfigBankList, then onGetConfigBankListResponse, then fetchSejamData, then
 * onSejamDataResponse. confirmSejamData is a separate path that sends the confirmation and
 * publishes the returned application. Results reach the view through the LiveData fields, and an
 * error response publishes nothing.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata

import ab.GetConfigBankListUseCase
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import sejamusecase.ConfirmSejamDataOverviewUseCase
import sejamusecase.OverviewSejamDataUseCase
import onboardingnavigation.OnBoardingNavigator

class OverviewSejamDataViewModel(private val overviewSejamDataUseCase: OverviewSejamDataUseCase,
                                 private val onBoardingNavigator: OnBoardingNavigator,
                                 private val confirmSejamDataOverviewUseCase: ConfirmSejamDataOverviewUseCase,
                                 private val getConfigBankListUseCase: GetConfigBankListUseCase) : BaseViewModel() {

    /**
     * Read by fetchSejamData and confirmSejamData, so it has to be assigned before either runs,
     * including the fetch that starts when the bank list arrives; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationId: String
    val sejamDataResponseLiveData: SingleLiveEvent<FetchSejamDataResponse> = SingleLiveEvent()
    val confirmResponseLiveData: SingleLiveEvent<OnBoardingApplication> = SingleLiveEvent()
    /**
     * Plain MutableLiveData keeps the latest list, so an observer that attaches later still
     * receives it.
     */
    val configBankListLiveData: MutableLiveData<List<ConfigBank>> = MutableLiveData()

    /**
     * Starting the load here means the chain toward fetchSejamData begins at construction, before
     * any caller asks for it.
     */
    init {
        loadConfigBankList()
    }

    private fun onConfirmResponse(response: APIResponse<OnBoardingApplication>) {
        // Loading is hidden before the branch so the indicator clears on failure too; the error
        // branch then leaves confirmResponseLiveData untouched.
        hideLoading()
        when (response) {
            is SuccessResponse -> confirmResponseLiveData.setValue(response.value)
            is ErrorResponse -> {

            }
        }
    }

    private fun onSejamDataResponse(response: APIResponse<FetchSejamDataResponse>) {
        // On an error response nothing is published, so observers of sejamDataResponseLiveData
        // simply receive no value.
        hideLoading()
        when (response) {
            is SuccessResponse -> sejamDataResponseLiveData.setValue(response.value)
            is ErrorResponse -> {}
        }
    }

    fun loadConfigBankList() {
        // No showLoading is called for this request; the indicator first appears when
        // fetchSejamData runs after a successful response.
        getConfigBankListUseCase.execute(disposables, ::onGetConfigBankListResponse, ::onTokenExpired, ::showErrorMessage)
    }

    fun fetchSejamData() {
        showLoading()
        overviewSejamDataUseCase
                .withApplicationId(applicationId)
                .execute(disposables, ::onSejamDataResponse, ::onTokenExpired, ::showErrorMessage)
    }

    fun confirmSejamData() {
        showLoading()
        confirmSejamDataOverviewUseCase
                .withApplicationId(applicationId)
                .execute(disposables, ::onConfirmResponse, ::onTokenExpired, ::showErrorMessage)

    }

    // The Sejam data is fetched only once the bank list has arrived
    fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        when (response) {
            is SuccessResponse -> {
                configBankListLiveData.setValue(response.value.toMutableList())
                // Only the success branch calls this, so a failed bank-list request means the
                // Sejam data is never requested.
                fetchSejamData()
            }
            is ErrorResponse -> {}
        }
    }

    fun observeNavigator() {
        // The navigator gets the value that activityActions.dispatch passes to the block.
        activityActions.dispatch {
            onBoardingNavigator.navigateAfterSejamOverview(it)
        }
    }

}
