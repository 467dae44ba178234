/*
 * Drives a fund overview screen: it loads one fund's overview into overviewLiveData, builds
 * display text, colors and sizes from it, and runs the buy flow that leads into onboarding. On
 * construction it fetches remote config, and a successful reply starts a VIP check for whatever
 * dsCode overviewLiveData holds at that moment. A buy goes from onBuyClicked to a target dialog,
 * whose result reaches onStartOnBoardingForResult. From there it may check referral modals, then
 * opens a start-onboarding dialog that calls back into startOnboarding and startOnboardingFlow.
 * The response either opens the application or routes the error title to a matching screen.
 * onboardingUser and applicationId carry state across these asynchronous steps, and retrySejam
 * needs both to be set.
 */
package digital.kian.kiandigital.ui.fund.overview

import androidx.lifecycle.MutableLiveData
import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.MetrixEvent
import ab.CheckInlineMessageUseCase
import features.DisabledFeature
import ab.GetInlineMessageUseCase
import ab.RemoteConfigUseCase
import ab.UpdateConfigInlineMessageUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.fund.VipCheckModelResponse
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingDto
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.data.model.onboarding.error.NewOnBoardingErrorTitle
import digital.kian.kiandigital.data.model.referral.ReferralTypeCategory
import digital.kian.kiandigital.data.model.referral.ShowAbleResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.data.model.response.error.RootCauseCodeEnum
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import digital.kian.kiandigital.ui.base.BaseViewModel
import formatting.NumberFormatter
import main.app.core.ui.fund.navigation.FundNavigator
import fundnavigation.FundViewState
import fundusecase.GetFundOverviewUseCase
import fundusecase.VipCheckUseCase
import extensions.formatPrice
import livedata.SingleLiveEvent
import navigation.Navigator
import onboardingdialog.OnboardingTarget
import onboardingnavigation.OnBoardingNavigator
import onboardingusecase.StartOnboardingUseCase
import preferences.AppPreferencesHelper
import referral.ShowAbleModalsUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import java.text.NumberFormat

/**
 * viewState is public so the screen can bind header state, and selectedFund is written in place on
 * each buy so other holders of the same object see the chosen fund.
 */
class FundOverviewViewModel constructor(
    private val navigator: Navigator,
    private val fundNavigator: FundNavigator,
    private val onBoardingNavigator: OnBoardingNavigator,
    private val getFundOverviewUseCase: GetFundOverviewUseCase,
    private val getInlineMessageUseCase: GetInlineMessageUseCase,
    private val checkInlineMessageUseCase: CheckInlineMessageUseCase,
    private val updateConfigInlineMessage: UpdateConfigInlineMessageUseCase,
    private val res: ResourceProvider,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val startOnboardingUseCase: StartOnboardingUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val vipCheckUseCase: VipCheckUseCase,
    val viewState: FundViewState,
    private val selectedFund: SelectedFund,
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val showAbleModalsUseCase: ShowAbleModalsUseCase
) : BaseViewModel() {

    /**
     * Public and set from outside; onShowAbleResponse keeps only product onboarding modals whose
     * productModalCode equals this, so a null here matches only modals with a null code.
     */
    var productModalCode: String? = null
    /**
     * Holds the national code passed to the last startOnboarding call, not an id returned by the
     * server; retrySejam sends it back as the national code.
     */
    private var applicationId : String? = null
    var pendingProductCode: String? = null
    /**
     * Target chosen in the onboarding target dialog; completeAction does nothing while this is
     * null.
     */
    private var onboardingUser: StartOnboardingUser? = null
    /**
     * Read only through isPriorityFund, which checks isInitialized first, so a list that was never
     * set counts as no priority fund.
     */
    lateinit var fundList: List<FundListItem>
    /**
     * Stays false until a successful VIP check reports a non-null isBought, so the VIP dialog can
     * appear before that check returns.
     */
    private var isBought = false
    /**
     * Makes the VIP dialog appear once per ViewModel; after it has shown, a later buy click goes
     * on to the onboarding target dialog.
     */
    private var dialogShown = false
    private var fundOverviewDisabled = false
    /**
     * Compared with the error title in onStartOnboardingResponse before any other error handling,
     * so this title never reaches handleErrorModel.
     */
    private val nationalCodeMismatchTitle = "NATIONAL_CODE_AND_BIRTH_DATE_DOES_NOT_MATCH"
    /**
     * Set only by applyInlineMessage; dismissInlineMessage reads it, so it must run after an
     * inline message response has been applied.
     */
    lateinit var configInlineMessage: ConfigInlineMessage

    /**
     * Writes into the shared selectedFund object so the screens that follow can read which fund is
     * being bought.
     */
    private fun setSelectedFund(dsCode: String?, type: FundType?) {
        selectedFund.dsCode = dsCode
        selectedFund.fundType = type
    }

    /**
     * Used as the success callback of both onboarding dialogs. If the overview has no matching
     * product group code, nothing further happens: no loading, no logging, no request.
     */
    private fun startOnboarding(nationalCode: String, user: StartOnboardingUser) {
        applicationId = nationalCode
        getProductGroupCode()?.let { startOnboardingFlow(it, nationalCode, user) }
    }

    /**
     * Skipped while no overview is loaded. Because it runs after config returns, an overview that
     * arrives later never gets this check.
     */
    private fun checkVipStatus() {
        overviewLiveData.value?.dsCode?.let { dsCode ->
            vipCheckUseCase.withParams(dsCode).execute(scope, ::onVipCheckResponse, ::onTokenExpired)
        }
    }

    /**
     * The loading shown by onStartOnBoardingForResult before this call is hidden again in
     * onShowAbleResponse.
     */
    private fun fetchShowAbleModals() {
        showAbleModalsUseCase.execute(scope, ::onShowAbleResponse, ::onTokenExpired)
    }

    /**
     * Config errors are ignored, so the VIP check runs only after a successful config fetch.
     */
    private fun onConfigResponse(response: APIResponse<ConfigModel>) {
        when (response) {
            is SuccessResponse -> {
                applyConfig(response.value)
                checkVipStatus()
            }
            is ErrorResponse -> {
            }
        }
    }

    private fun onShowAbleResponse(response: APIResponse<ShowAbleResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Either branch keeps the flow going: a matching modal opens the referral screen,
                // whose callback is completeAction, while no match or an error calls
                // completeAction directly.
                val modals =
                    response.value.filter {
                        it.referralTypeCategory == ReferralTypeCategory.PRODUCT_ONBOARDING &&
                                it.productModalCode == productModalCode
                    }
                if (modals.isNotEmpty()) {
                    startReferralFlow(modals.first().referralTypeId!!)
                } else {
                    completeAction()
                }
            }
            is ErrorResponse -> {
                completeAction()
            }
        }

    }

    /**
     * The user argument comes back through executeAndKeepRequest, so error handling knows which
     * onboarding target was requested.
     */
    private fun onStartOnboardingResponse(response: APIResponse<OnBoardingApplication>, user: StartOnboardingUser) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                showApplicationStatus(response.value.applicationInfo.applicationId)
                eventLogger.log(
                    action = BiometricAction.START_ONBOARDING,
                    request = BiometricActionRequest.StartOnboardingRequest(
                        response.value.applicationInfo.applicationId
                    )
                )
            }

            is ErrorResponse -> {
                // Checked in order: the national code mismatch title opens its own screen,
                // "COMPLETE_YOUR_SEJAM_PROCESS" shows as a plain error message, and every other
                // title goes to handleErrorModel.
                when {
                    response.error.title == nationalCodeMismatchTitle -> {
                        activityCommands.postAction {
                            onBoardingNavigator.showNationalCodeMismatch(it)
                        }
                    }

                    response.error.title == "COMPLETE_YOUR_SEJAM_PROCESS" -> {
                        showErrorMessage(response.error)
                    }
                    else -> {
                        handleErrorModel(response.error, user)
                    }
                }
            }
        }
    }

    /**
     * A null isBought leaves the earlier value, and errors change nothing.
     */
    private fun onVipCheckResponse(response: APIResponse<VipCheckModelResponse>) {
        when (response) {
            is SuccessResponse -> {
                response.value.isBought?.let { isBought = it }
            }
            is ErrorResponse -> {
            }
        }
    }

    /**
     * Maps an onboarding error title to a navigator screen for the given user; any title without a
     * branch does nothing.
     */
    private fun handleOnboardingErrorTitle(title: NewOnBoardingErrorTitle, user: StartOnboardingUser) {
        when (title) {
            NewOnBoardingErrorTitle.START_SEJAM_PRODUCT -> {
                activityCommands.performWidthNavigator {
                    navigator.startSejamOnboarding(it, user)
                }
            }

            NewOnBoardingErrorTitle.PERSON_STATUS_IS_TRACE_CODE, NewOnBoardingErrorTitle.START_VIDEO_KYC_PRODUCT -> {
                activityCommands.performWidthNavigator {
                    navigator.startVideoKycOnboarding(it, user)
                }
            }

            else -> {}
        }
    }

    private fun fetchConfig() {
        remoteConfigUseCase.execute(scope, ::onConfigResponse, ::onTokenExpired)
    }

    /**
     * Sets the flag from whether the disabled-features list contains this feature, and leaves it
     * unchanged when the config, its values or the list is null.
     */
    private fun applyConfig(configModel: ConfigModel?) {
        configModel?.values
            ?.disabledFeatures
            ?.let { fundOverviewDisabled = it.contains(DisabledFeature.Neda_Code_Fund_Overview) }
    }


    /**
     * Logs the product group and the total start events to both loggers before sending the
     * request, so the events are recorded even when the request later fails.
     */
    fun startOnboardingFlow(productGroupCode: String, nationalCode: String, user: StartOnboardingUser) {
        showLoading()
        metrixEventLogger.log(MetrixEvent.START_ONBOARDING, hashMapOf("productGroupCode" to productGroupCode))
        eventLogger.log(
            action = BiometricAction.START_ONBOARDING,
            request = BiometricActionRequest.ProductGroupRequest(productGroupCode)
        )
        metrixEventLogger.log(MetrixEvent.TOTAL_START_ONBOARDING)
        eventLogger.log(
            action = BiometricAction.TOTAL_START_ONBOARDING
        )
        val dto = StartOnboardingDto(
            startOnboardingFor = user,
            productGroupCode = productGroupCode,
            nationalCode = nationalCode
        )
        // executeAndKeepRequest passes user on to onStartOnboardingResponse together with the
        // response.
        startOnboardingUseCase.withParams(dto)
            .executeAndKeepRequest(scope, user, ::onStartOnboardingResponse, ::onTokenExpired)
    }

    /**
     * Records the fund in selectedFund only when the overview has a type. Example: for dsCode
     * "11917", not bought, the first click shows the VIP dialog and the second goes to the target
     * dialog, OTHER for a priority fund, otherwise MYSELF.
     */
    fun onBuyClicked() {
        overviewLiveData.value?.let { overview ->
            overview.type?.let { setSelectedFund(overview.dsCode, it) }
        }
        when {
            // Fund 11917 shows its own dialog once, unless it was already bought
            overviewLiveData.value!!.dsCode == "11917" && !dialogShown && !isBought -> {
                dialogShown = true
                activityCommands.postAction {
                    fundNavigator.showVipDialog(it, overviewLiveData.value!!.dsCode)
                }
            }

            isPriorityFund() -> {
                showStartOnboardingForDialog(OnboardingTarget.OTHER)
            }

            else -> {
                showStartOnboardingForDialog(OnboardingTarget.MYSELF)
            }
        }
    }

    // Value of the Android v2 "productGroupCode" field with change type ST2
    fun getProductGroupCode(): String? {
        // Field, device and change type compare ignoring case, and the version must be exactly 2.
        // The first match wins. Example: field "ProductGroupCode", device "Android", version 2,
        // changeType "ST2" matches, but version 3 does not. Returns null with no overview, no
        // additionalFields or no match.
        return overviewLiveData.value?.let { overview ->
            overview.additionalFields
                ?.filter { field ->
                    field.field?.lowercase() == "productgroupcode" &&
                            field.device?.lowercase() == "android" &&
                            field.version == 2
                }
                ?.find { field ->
                    field.changeType?.lowercase() == "st2"
                }
                ?.value
        }
    }

    /**
     * True when some list entry has the overview's dsCode and relationPriority 0; with no overview
     * loaded, entries are compared against a null dsCode.
     */
    fun isPriorityFund(): Boolean {
        return ::fundList.isInitialized && fundList.any {
            it.dsCode == overviewLiveData.value?.dsCode &&
                    it.relationPriority == 0
        }
    }

    /**
     * hasAccount is pushed to viewState only if an overview is already loaded; the header's back
     * action finishes the activity through onBackClicked.
     */
    fun setupHeader(collapsedTitle: String, expandedTitle: String, expandedSubTitle: String) {
        overviewLiveData.value?.let {
            viewState.setHasAccount(it.hasAccount)
        }
        viewState.setupHeader(
            collapsedTitle,
            expandedTitle,
            expandedSubTitle,
            R.drawable.fund_overview_header,
            ::onBackClicked
        )
        eventLogger.log(
            action = BiometricAction.VIEW_ITEM,
            request = BiometricActionRequest.ViewItemRequest("Fund Overview")
        )

    }

    /**
     * Returns early while isLoading() is true, so a second call during a running request is
     * dropped rather than queued.
     */
    fun loadFundOverview(dsCode: String) {
        if (isLoading()) return
        // The header shows while the request runs, and onGetFundOverviewResponse sets it back to
        // false.
        headerVisible.value = true
        showLoading()
        getFundOverviewUseCase.withParams(dsCode)
            .execute(scope, ::onGetFundOverviewResponse, ::onTokenExpired, ::showErrorMessage)
    }

    /**
     * Decrements dismissCount for every entry whose dsCode, as a string, equals the overview's,
     * then saves the whole config. Example: a count of 2 becomes 1 and the message can still
     * appear; at 0 applyInlineMessage no longer shows it.
     */
    fun dismissInlineMessage() {
        inlineMessageVisible.value = false
        configInlineMessage.values.generalFunds.forEach { generalFunds ->
            if (generalFunds.dsCode.toString() == overviewLiveData.value?.dsCode) {
                generalFunds.dismissCount -= 1
            }
        }
        updateConfigInlineMessage.withParams(configInlineMessage)
            .execute(scope, { }, ::onTokenExpired, ::showErrorMessage)
    }

    /**
     * Header and loading reset on both outcomes; an error leaves the previous overview in place.
     */
    fun onGetFundOverviewResponse(response: APIResponse<FundOverview>) {
        headerVisible.value = false
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                overviewLiveData.value = response.value
            }
            is ErrorResponse -> {
            }
        }
    }

    /**
     * If the check fails, it falls back to fetching the inline message, which goes through the
     * same applyInlineMessage.
     */
    fun onCheckInlineMessageResponse(response: APIResponse<ConfigInlineMessage>) {
        when (response) {
            is SuccessResponse -> {
                applyInlineMessage(response.value)
            }

            is ErrorResponse -> {
                getInlineMessageUseCase.execute(scope, ::onGetInlineMessageResponse, ::onTokenExpired)
            }
        }
    }

    /**
     * Errors are ignored, so no inline message appears.
     */
    fun onGetInlineMessageResponse(response: APIResponse<ConfigInlineMessage>) {
        when (response) {
            is SuccessResponse -> {
                applyInlineMessage(response.value)
            }

            is ErrorResponse -> {
            }
        }
    }

    fun checkInlineMessage() {
        checkInlineMessageUseCase.execute(scope, ::onCheckInlineMessageResponse, ::onTokenExpired)
    }

    /**
     * Stores the user first, because completeAction and retrySejam read it later. MYSELF without
     * finished onboarding checks referral modals first, while MYSELF with finished onboarding and
     * CHILD go straight to completeAction. RELATIVE and COLLEAGUES open the relative onboarding
     * dialog, and any other value does nothing.
     */
    fun onStartOnBoardingForResult(startOnboardingUser: StartOnboardingUser) {
        onboardingUser = startOnboardingUser
        when (startOnboardingUser) {
            StartOnboardingUser.MYSELF -> {
                val onboardedRequired = !appPreferencesHelper.isOnboardingComplete()
                if (onboardedRequired) {
                    showLoading()
                    fetchShowAbleModals()
                } else {
                    completeAction()
                }
            }
            StartOnboardingUser.CHILD -> {
                completeAction()
            }
            StartOnboardingUser.RELATIVE, StartOnboardingUser.COLLEAGUES -> {
                showStartOnboardingDialog(::startOnboarding, startOnboardingUser)
            }
            else -> {}
        }
    }


    /**
     * The dialog calls onSuccess with a national code and the user, which leads to
     * startOnboarding.
     */
    fun startOnboardingWithCallback(
        onSuccess: (String, StartOnboardingUser) -> Unit,
        startOnboardingUser: StartOnboardingUser
    ) {
        activityCommands.postAction {
            navigator.showStartOnboarding(it, onSuccess, startOnboardingUser)
        }
    }

    /**
     * Same callback contract as startOnboardingWithCallback, but opens the relative onboarding
     * screen.
     */
    fun showStartOnboardingDialog(
        onSuccess: (String, StartOnboardingUser) -> Unit,
        startOnboardingUser: StartOnboardingUser
    ) {
        activityCommands.postAction {
            navigator.showRelativeOnboarding(it, onSuccess, startOnboardingUser)
        }
    }

    fun showApplicationStatus(applicationId: String) {
        activityCommands.postAction {
            navigator.openApplication(it, applicationId)
        }
    }


    /**
     * Also passed as the referral screen's callback, so onboarding continues once the referral
     * closes.
     */
    fun completeAction() {
        onboardingUser?.let {
            startOnboardingWithCallback(::startOnboarding, it)
        }
    }

    /**
     * Runs only with a loaded overview. It starts an inline message check, clears loadingSubject
     * whether or not blog links exist, and then shows the help dialog.
     */
    fun showBlogLinks() {
        overviewLiveData.value?.let { fundDetails ->
            checkInlineMessage()
            activityCommands.postAction {
                if (fundDetails.blogLinks.isNullOrEmpty()) {
                    loadingSubject.value = false
                } else {
                    navigator.showBlogLinks(it, fundDetails.blogLinks)
                    loadingSubject.value = false
                }
                navigator.showHelpDialog(it)
            }
        }

    }

    /**
     * Uses the default locale's grouping inside the _rial string; for example, 1234567 becomes
     * "1,234,567" in an English locale. It is empty when the value is missing.
     */
    val totalAssetsText: String
        get() {
            return overviewLiveData.value?.totalAssetsValue?.let {
                val formattedNumber = NumberFormat.getInstance().format(it)
                String.format(res.getString(R.string._rial), formattedNumber)
            } ?: ""
        }

    /**
     * Keeps at most one fraction digit and appends " %"; for example, 12.345 gives "12.3 %" in an
     * English locale.
     */
    val totalProfitText: String
        get() {
            return overviewLiveData.value?.totalProfit?.let {
                val formatter = NumberFormat.getInstance().apply {
                    maximumFractionDigits = 1
                }
                formatter.format(overviewLiveData.value?.totalProfit!!)+ " " + "%"
            } ?: ""
        }

    /**
     * A missing guarantee gives the text of R.string.empty rather than a literal empty string.
     */
    val refundGuaranteeText: String
        get() {
            val guarantee = overviewLiveData.value?.refundGuarantee
            return when (guarantee) {
                true -> res.getString(R.string.fund_overview_fund_guarantee_true)
                false -> res.getString(R.string.fund_overview_fund_guarantee_false)
                else -> res.getString(R.string.empty)
            }
        }

    /**
     * Same formatting as totalAssetsText, applied to unitSellAmount.
     */
    val unitSellAmountText: String
        get() {
            return overviewLiveData.value?.unitSellAmount?.let {
                val formatted = NumberFormat.getInstance().format(overviewLiveData.value?.unitSellAmount ?: 0L)
                String.format(res.getString(R.string._rial), formatted)
            } ?: ""
        }

    /**
     * Empty only when no overview is loaded; otherwise formatPrice receives unitBuyAmount as it
     * is.
     */
    val unitBuyAmountText: String
        get() {
            return overviewLiveData.value?.let {
                formatPrice(it.unitBuyAmount, res)
            } ?: ""
        }

    /**
     * Annual ROI goes through NumberFormatter.formatPercent, and a missing value gives an empty
     * string.
     */
    val roiText: String
        get() {
            return overviewLiveData.value?.rOIs?.annual?.let {
                val roiValue = overviewLiveData.value?.rOIs?.annual ?: 0.0
                NumberFormatter.formatPercent(roiValue)
            } ?: ""
        }

    /**
     * Null or non-negative ROI gives grass and a negative one gives tomato; for example, -0.5 is
     * tomato and 0.0 is grass.
     */
    val roiColor: Int
        get() {
            val roi = overviewLiveData.value?.rOIs?.annual
            val colorRes = when {
                roi == null -> R.color.grass
                roi >= 0.0 -> R.color.grass
                else -> R.color.tomato
            }
            return res.getColor(colorRes)
        }

    /**
     * Splits on the same rule as roiColor, so a null or zero ROI gets the green background.
     */
    val roiBackgroundRes: Int
        get() {
            val roi = overviewLiveData.value?.rOIs?.annual
            return if (roi == null || roi >= 0.0) {
                R.drawable.shape_background_roi_green
            } else {
                R.drawable.shape_background_roi_red
            }
        }

    /**
     * Height 0 when annual ROI is null or above zero, and 180 when it is zero or below. Example:
     * null makes let return null, null != false is true, so 0. With 0.0, the test gives false, so
     * 180.
     */
    val roiDividerHeight: Int
        get() = if (overviewLiveData.value?.rOIs?.annual?.let { it > 0.0 } != false) 0 else 180

    /**
     * Stores the response for a later dismissal, then shows every active entry that has dismissals
     * left and the overview's dsCode; with several matches the last text wins. It never sets
     * visibility back to false.
     */
    fun applyInlineMessage(response: ConfigInlineMessage) {
        configInlineMessage = response
        for (generalFunds in response.values.generalFunds) {
            if (generalFunds.dsCode.toString() == overviewLiveData.value?.dsCode &&
                generalFunds.isActive && generalFunds.dismissCount > 0) {

                inlineMessageVisible.value = true
                inlineMessageText.value = generalFunds.message
            }
        }
    }

    /**
     * The dialog's choice comes back through onStartOnBoardingForResult.
     */
    fun showStartOnboardingForDialog(startOnBoardingForDialogEnum: OnboardingTarget) {
        activityCommands.postAction {
            navigator.showOnboardingTargetDialog(it, ::onStartOnBoardingForResult, startOnBoardingForDialogEnum)
        }
    }

    fun startReferralFlow(propertyId: Long) {
        activityCommands.postAction {
            fundNavigator.showReferral(it, propertyId, true, ::completeAction)
        }
    }

    fun showNationalCodeMismatch() {
        activityCommands.postAction {
            onBoardingNavigator.showNationalCodeMismatch(it)
        }
    }

    /**
     * Repeats the last start with the stored national code and user; both must already be set
     * through startOnboarding and onStartOnBoardingForResult or setOnboardingUser.
     */
    fun retrySejam() {
        startOnboarding(applicationId!!, onboardingUser!!)
    }

    /**
     * Matches error.title exactly against the enum names. Example: "SEJAM_SERVICE_ERROR" opens the
     * service error screen with retrySejam. A title outside the enum whose rootCauseCode equals
     * the mismatch code opens the mismatch screen, and any other such title becomes an error
     * message.
     */
    fun handleErrorModel(error: ErrorModel, startOnboardingUser: StartOnboardingUser) {
        var isNewOnBoardingError = false
        for (onboardingErrorTitle in NewOnBoardingErrorTitle.values()) {
            if (onboardingErrorTitle.name == error.title) {
                isNewOnBoardingError = true
                if (onboardingErrorTitle == NewOnBoardingErrorTitle.PERSON_STATUS_IS_TRACE_CODE || onboardingErrorTitle == NewOnBoardingErrorTitle.START_VIDEO_KYC_PRODUCT) {
                    handleOnboardingErrorTitle(onboardingErrorTitle, startOnboardingUser)
                } else if (onboardingErrorTitle == NewOnBoardingErrorTitle.START_SEJAM_PRODUCT) {
                    activityCommands.performWidthNavigator {
                        navigator.openSejam(it)
                    }
                } else if (onboardingErrorTitle == NewOnBoardingErrorTitle.SEJAM_SERVICE_ERROR) {
                    activityCommands.postAction {
                        onBoardingNavigator.showSejamServiceError(it, ::retrySejam)
                    }
                } else {
                    // Enum titles without their own branch show the error message in a dialog, or
                    // an empty one when the message is null.
                    showErrorDialog(error.message.orEmpty())
                }
            }
        }
        if (!isNewOnBoardingError) {
            if (error.rootCauseCode == RootCauseCodeEnum.NATIONAL_CODE_AND_MOBILE_PHONE_DOES_NOT_MATCH.code) {
                showNationalCodeMismatch()
            } else {
                showErrorMessage(error)
            }
        }
    }

    /**
     * Runs the same path as a normal buy click.
     */
    fun showPriorityBuy() {
        onBuyClicked()
    }

    /**
     * Lets the screen set the user that completeAction and retrySejam read.
     */
    fun setOnboardingUser(user: StartOnboardingUser?) {
        onboardingUser = user
    }

    /**
     * The error message goes to the navigator with R.id.container as the view id.
     */
    private fun showErrorDialog(error: String) {
        activityCommands.performWidthNavigator {
            navigator.showErrorMessage(it, error, R.id.container)
        }
    }

    /**
     * The null check runs inside the posted action, against the overview present when the action
     * executes.
     */
    fun showAccountInfo() {
        activityCommands.postAction {
            if (overviewLiveData.value != null) {
                navigator.showAccountInfo(it)
            }
        }
    }

    /**
     * The overview is read when the action runs, and nothing opens if none is loaded by then.
     */
    fun showDisclaimer() {
        activityCommands.postAction {
            overviewLiveData.value?.let { overview ->
                navigator.showDisclaimer(it, overview.dsCode)
            }
        }
    }

    fun openFundDetails() {
        activityCommands.postAction {
            navigator.openFundDetails(it)
        }
    }

    fun onBackClicked() {
        activityCommands.postAction {
            it.finish()
        }
    }

    companion object

    /**
     * The getters above read this on each access, so their values follow the latest overview
     * without being observed.
     */
    val overviewLiveData = MutableLiveData<FundOverview?>()
    val completionSubject = SingleLiveEvent<Boolean>()
    /**
     * Starts as true, and in this class only showBlogLinks sets it to false.
     */
    val loadingSubject = SingleLiveEvent(true)
    val buyAmountTitleRes = MutableLiveData(R.string.prompt_buy_amount)
    val inlineMessageVisible = MutableLiveData<Boolean>()
    val inlineMessageText = MutableLiveData<String>()
    val completionVisible = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val headerVisible = MutableLiveData(true)

    /**
     * Runs after all fields above are initialized, so the config callbacks find the LiveData
     * ready; the VIP check that follows reads overviewLiveData at that point.
     */
    init {
        fetchConfig()
    }
}
