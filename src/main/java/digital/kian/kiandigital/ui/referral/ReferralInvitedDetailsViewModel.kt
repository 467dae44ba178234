/*
 * Loads the details of one referral invite through a chain of three requests and exposes the
 * result as LiveData flags and values for the screen. Construction starts the chain: the validity
 * duration request runs first, then the fund list, then the referral details. Each success starts
 * the next request, and an error response ends the chain and clears loading. When the details
 * arrive, the remaining days are computed and each referral category sets its own visibility and
 * value. The onboarding step compares against the fund list, so it relies on that list being
 * loaded earlier in the chain.
 */
package digital.kian.kiandigital.ui.referral

import navigation.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse
import digital.kian.kiandigital.data.model.referral.CodeValidityDurationResponse
import digital.kian.kiandigital.data.model.referral.ReferralDetailsResponse
import digital.kian.kiandigital.data.model.referral.ReferralDetailsResponse.ReferrerDetailsCategory
import digital.kian.kiandigital.data.model.referral.ReferralTypeCategoryEnum
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import funddomain.GetAllFundListUseCase
import livedata.SingleLiveEvent
import referraldomain.ReferralDetailsUseCase
import referraldomain.ValidityDurationUseCase
import java.util.concurrent.TimeUnit

class ReferralInvitedDetailsViewModel(private val referralDetailsUseCase: ReferralDetailsUseCase, private val validityDurationUseCase: ValidityDurationUseCase, private val getAllFundListUseCase: GetAllFundListUseCase, val navigator: Navigator) : BaseViewModel() {

    /**
     * Read only in loadReferralDetails, which runs after two responses. A value given to
     * setReferralId after construction but before then is the one requested; otherwise it stays 0.
     */
    private var referralId: Long = 0
    /**
     * Defaults to 31 and changes only when the validity response holds a string that parses as an
     * Int.
     */
    val validityDays= MutableLiveData<Int>(31)
    val remainingDays= MutableLiveData<Int>(0 )
    /**
     * Rewritten together with remainingDays, and only when the computed count is positive.
     */
    val remainingDaysText= MutableLiveData<String>("۰ روز")
    val loading = MutableLiveData(true)
    val fundsSubscribed = MutableLiveData(false)
    val expiredVisible = MutableLiveData(false)
    val activeVisible = MutableLiveData(false)
    val buyOrderVisible = MutableLiveData(false)
    val productOnboardingVisible = MutableLiveData(false)
    val appInstallVisible = MutableLiveData(false)
    val refreshEvent = SingleLiveEvent<Boolean>()
    val fundInformationList = MutableLiveData<FundInformationListResponse>()
    val referralDetails = MutableLiveData<ReferralDetailsResponse>()
    val appInstallCategory = MutableLiveData<ReferrerDetailsCategory>()
    val productOnboardingCategory = MutableLiveData<ReferrerDetailsCategory>()
    val buyOrderCategory = MutableLiveData<ReferrerDetailsCategory>()

    init {
        initialize()
    }

    /**
     * Loading is cleared on both outcomes. Onboarding runs before buy order and app install
     * because it may also set the active or expired state. An ErrorResponse leaves every flag
     * unchanged.
     */
    private fun onDetailsResponse(response: APIResponse<ReferralDetailsResponse>) {
        hideLoading()
        loading.value = false
        if (response is SuccessResponse) {
            referralDetails.value = response.value!!
            calculateRemainingDays()
            updateProductOnboardingState()
            updateBuyOrderCategory()
            updateAppInstallCategory()
        }
        else if (response is ErrorResponse)
            Unit
    }

    /**
     * The funds are stored before the details request because updateProductOnboardingState reads
     * fundInformationList with !!.
     */
    private fun onFundListResponse(response: APIResponse<FundInformationListResponse>) {
        if (response is SuccessResponse) {
            fundInformationList.value = response.value!!
            loadReferralDetails()
        } else if (response is ErrorResponse) {
            loading.value = false
            hideLoading()
        }
    }

    /**
     * A null or non-numeric value keeps the previous validityDays, and the fund list is still
     * loaded.
     */
    private fun onValidityResponse(response: APIResponse<CodeValidityDurationResponse>) {
        if (response is SuccessResponse) {
            response.value.value?.let {
                val number = it.toIntOrNull()
                if (number != null) validityDays.value = number
            }
            loadFundList()
        } else if (response is ErrorResponse) {
            loading.value = false
            hideLoading()
        }
    }

    /**
     * Whole days between the two millisecond timestamps plus one; toDays truncates. A 36 hour gap
     * gives 1 + 1 = 2, shown as "2 روز". A gap of minus 2 days gives -1, so both values keep their
     * defaults.
     */
    private fun calculateRemainingDays() {
        TimeUnit.MILLISECONDS.toDays(referralDetails.value!!.expirationDate!!.minus(referralDetails.value!!.currentDate!!)).toDouble().plus(1).also {
            if (it>0) {
                remainingDays.value = it.toInt()
                remainingDaysText.value = "${it.toInt()} روز"

            }
        }

    }

    /**
     * Starts the request chain from init. Every use case shares the disposables and the base class
     * handlers for token expiry and errors.
     */
    private fun initialize() {
        showLoading()
        loading.value = true
        validityDurationUseCase.execute(disposables, ::onValidityResponse, ::onTokenExpired, ::showErrorMessage)

    }

    private fun loadReferralDetails() {
        referralDetailsUseCase
                .get(referralId)
                .execute(disposables, ::onDetailsResponse, ::onTokenExpired, ::showErrorMessage)
    }

    private fun loadFundList() {
        getAllFundListUseCase.execute(disposables, ::onFundListResponse, ::onTokenExpired, ::showErrorMessage)
    }

    /**
     * Equal timestamps count as expired. Each flag is only ever set to true here.
     */
    fun updateExpirationState() {
        if (referralDetails.value!!.expirationDate!! > referralDetails.value!!.currentDate!!)
            activeVisible.value = true
        else expiredVisible.value = true
    }

    /**
     * Picks the first BUY_ORDER category. If there is none, the flag and value stay unchanged.
     */
    fun updateBuyOrderCategory() {

        if (referralDetails.value?.referrerDetailsCategories?.any {
            it?.referralTypeCategory == ReferralTypeCategoryEnum.BUY_ORDER
        } == true) {
            buyOrderVisible.value = true
            buyOrderCategory.value = referralDetails.value!!.referrerDetailsCategories?.filter {
                it!!.referralTypeCategory == ReferralTypeCategoryEnum.BUY_ORDER
            }?.firstOrNull()
        }
    }

    fun updateAppInstallCategory() {

        if (referralDetails.value?.referrerDetailsCategories?.any {
            it?.referralTypeCategory == ReferralTypeCategoryEnum.APP_INSTALL
        } == true) {
            appInstallVisible.value = true
            appInstallCategory.value = referralDetails.value!!.referrerDetailsCategories?.filter {
                it!!.referralTypeCategory == ReferralTypeCategoryEnum.APP_INSTALL
            }?.firstOrNull()
        }
    }

    /**
     * The active and expired state is set only from here: when no onboarding category exists, or
     * when its items miss some fund. With funds A, B and C and items A and B, fundsSubscribed
     * stays false and updateExpirationState runs. Null opportunityItems sets neither state.
     */
    fun updateProductOnboardingState() {

        if (referralDetails.value?.referrerDetailsCategories?.any {
            it?.referralTypeCategory == ReferralTypeCategoryEnum.PRODUCT_ONBOARDING
        } == true) {
            productOnboardingVisible.value = true
            productOnboardingCategory.value = referralDetails.value!!.referrerDetailsCategories?.filter {
                it!!.referralTypeCategory == ReferralTypeCategoryEnum.PRODUCT_ONBOARDING
            }?.firstOrNull()
            // Subscribed when every listed fund is among the opportunity items
            productOnboardingCategory.value?.opportunityItems?.map { it?.dsCode!! }?.let { dsCodes ->
                if (dsCodes.containsAll(fundInformationList.value!!.map { it.dsCode })) fundsSubscribed.value = true
                else updateExpirationState()
            }
        } else updateExpirationState()

    }

    /**
     * Only emits a one-shot signal for an observer; nothing in this class reloads on it.
     */
    fun requestRefresh() {
        refreshEvent.value = true
    }

    fun navigateBack() {
        activityActions.postValue { activity -> activity.onBackPressed() }
    }

    /**
     * Both actions are posted so that they run later with the hosting activity.
     */
    fun openNavigator() {
        activityActions.postValue { activity -> navigator.navigate(activity) }
    }

    fun setReferralId(referralId: Long) {
        this.referralId = referralId
    }
}
