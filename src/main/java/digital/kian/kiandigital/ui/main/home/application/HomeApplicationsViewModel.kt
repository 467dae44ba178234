/*
 * Backs the home screen's list of applications. loadStagingDescriptions fetches config, keeps its
 * staging descriptions and then always calls loadApplications, so the titles are in place before
 * buildItems turns the applications response into ApplicationItem rows. onApplicationsResponse
 * publishes the rows and the loading, empty and error flags to the view through LiveData. Clicking
 * an item or loading one by id leads either to onboarding or to the application screen, with each
 * navigation posted to activityActions or dialogActions and run against the activity or fragment
 * those deliver.
 */
package digital.kian.kiandigital.ui.main.home.application

import configuration.GetConfigUseCase
import homelist.ApplicationItem
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.config.ConfigStagingDescription
import digital.kian.kiandigital.data.model.home.HomeApplication
import digital.kian.kiandigital.data.model.home.HomeApplicationItem
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.Navigator
import home.HomeApplicationUseCase
import livedata.SingleLiveEvent
import application.GetApplicationByIdUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import onboarding.OnBoardingNavigator
import activation.ActivationTokenUseCase

class HomeApplicationsViewModel(
    private val resourceProvider: ResourceProvider,
    private val activationTokenUseCase: ActivationTokenUseCase,
    private val getApplicationByIdUseCase: GetApplicationByIdUseCase,
    private val homeApplicationUseCase: HomeApplicationUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val navigator: Navigator,
    private val onBoardingNavigator: OnBoardingNavigator
) : BaseViewModel() {
    /*
     * states
     */

    private val errorMessage = MutableLiveData<String>()
    /**
     * Each flag starts false and is set by the response handlers below.
     */
    val isError = SingleLiveEvent(false)
    val isLoading = SingleLiveEvent(false)
    val isEmpty = SingleLiveEvent(false)
    val isPendingActivation = SingleLiveEvent(false)

    /*
    * data
    */

    val applicationItems = MutableLiveData<List<ApplicationItem>?>()
    /**
     * Replaced wholesale on each successful config response and read by getStagingTitle while
     * items are built.
     */
    private val stagingDescriptions = arrayListOf<ConfigStagingDescription>()

    /*
     * response/error messages
     */

    //Opens on boarding if the application has no errors, otherwise the application itself
    private fun onApplicationResponse(response: APIResponse<OnBoardingApplication>) {
        // Loading is hidden before any branching, so it is also cleared when the response is an
        // error, which otherwise does nothing.
        hideLoading()
        when (response) {
            is ErrorResponse -> {
            }
            is SuccessResponse ->
                if (response.value.errors.items.isNullOrEmpty())
                    // A null or empty error list sends the user to onboarding; any listed error
                    // opens the application screen instead.
                    openOnBoarding(response.value.applicationInfo.applicationId)
                else
                    navigateToApplication(response.value.applicationInfo.applicationId)
        }
    }

    //Handles the applications list response
    fun onApplicationsResponse(response: APIResponse<HomeApplication>) {
        isLoading.value = false
        when (response) {
            is SuccessResponse -> {
                // True when there is at least one application or registration is needed. With a
                // null value, the null applications count as empty and needRegistration is not
                // true, so the result is false.
                isEmpty.value = response.value?.applications.isNullOrEmpty().not()
                        || response.value?.needRegistration == true

                // buildItems returns null for a null value, so observers can receive a null list.
                applicationItems.value =
                    buildItems(response.value)
            }
            is ErrorResponse -> {
                // Only these four statuses store the message and raise isError. Any other status
                // clears isError and leaves errorMessage as it was.
                when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.INTERNAL_SERVER_ERROR,
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.EMPTY_RESPONSE -> {
                        errorMessage.value = response.error.message
                        isError.value = true
                    }
                    else ->
                        isError.value = false
                }
            }
        }
    }

    //When getting config get node if have staging description
    fun onGetStagingDescriptionsResponse(response: APIResponse<ConfigModel>) {
        // A failed config call keeps the previous descriptions, and the applications are still
        // loaded afterwards.
        when (response) {
            is SuccessResponse -> {
                stagingDescriptions.clear()
                // A missing description list from config leaves the list empty after the clear.
                stagingDescriptions.addAll(response.value.values.stagingDescription ?: arrayListOf())
            }
            else -> {}
        }

        loadApplications()
    }

    /*
     * actions
     */

    fun showStagingDialog(item: ApplicationItem) {
        // The dialog gets the whole clicked item as its large staging entry.
        activityActions.post {
            navigator.showStaging(
                activity = it,
                largeStaging = item
            )
        }
    }

    fun onItemClick(item:ApplicationItem){
        val applicationID = item.applicationId
        // This is the same data-entry test buildItems uses. Such items skip the server call and go
        // straight to onboarding, and every other item opens the application screen.
        if (item.currentStage == null && item.stagingStateEnum == StagingStateEnum.DATA_ENTRY) {
            openOnBoarding(applicationID)
        } else {
            dialogActions.post {
                navigator.openApplication(it, applicationID)
            }
        }
    }

    fun loadApplication(item: ApplicationItem) {
        // The response goes to onApplicationResponse, which hides loading again. Expired tokens go
        // to onTokenExpired and other failures to showErrorMessage.
        showLoading()
        getApplicationByIdUseCase
                .getApplication(item.applicationId)
                .execute(
                        disposables,
                        ::onApplicationResponse,
                        ::onTokenExpired,
                        ::showErrorMessage
                )
    }

    fun loadApplications() {
        // The error flag is cleared before the request, so a stale error is not shown while the
        // new load runs.
        isLoading.value = true
        isError.value = false
        homeApplicationUseCase.execute(
            disposables,
            ::onApplicationsResponse,
            ::onTokenExpired
        )
    }

    /*
     * tools
     */

    fun getFullName(homeApplicationItem: HomeApplicationItem): String =
        if (homeApplicationItem.firstName.isNullOrEmpty().not() && homeApplicationItem.lastName.isNullOrEmpty().not())
            "${homeApplicationItem.firstName} ${homeApplicationItem.lastName}"
        else ""

    //Returns the staging title found in config for the given state
    fun getStagingTitle(stagingStateEnum: StagingStateEnum): String? {
        // Matching compares the config's state string with the enum constant's name, and the first
        // match wins. It returns null when nothing matches, and buildItems then falls back to the
        // item's own description.
        return stagingDescriptions.firstOrNull { it.stagingState == stagingStateEnum.name }?.stagingTitle
    }

    fun loadStagingDescriptions() {
        getConfigUseCase.execute(
            disposables,
            ::onGetStagingDescriptionsResponse,
            ::onTokenExpired,
            null
        )
    }

    fun buildItems(model: HomeApplication?): MutableList<ApplicationItem>? {
        // list.size counts the items added so far, and the isLastItem checks read it. With three
        // applications, only the third, added when size is 2, gets true. In the placeholder
        // branches the list is still empty, so isLastItem is true only when applications is empty.
        val list = mutableListOf<ApplicationItem>()
        // A null model gives a null list, not an empty one.
        if (model == null) {
            return null
        } else {
            // When registration is needed and no application is in data entry without a current
            // stage, a single placeholder row is shown and the applications themselves are not
            // listed.
            if (model.needRegistration &&
                model.applications.any {
                    // This matches an application still in data entry that has not started a
                    // stage.
                    it.currentStage == null &&
                            it.stagingStateEnum == StagingStateEnum.DATA_ENTRY
                }.not()
            ) {
                // Imported leads get their own title and description. Every other case gets the
                // pending-activation placeholder.
                if (model.isImportedLead) {
                    list.add(
                        ApplicationItem(
                            isLastOnBoardingNoActive = true,
                            productType = "",
                            productName = resourceProvider.getString(R.string.home_staging_imported_title),
                            currentStage = null,
                            stagingStateEnum = StagingStateEnum.IMPORTED_LEAD,
                            applicationId = "",
                            stagingDescription =
                            resourceProvider.getString(R.string.home_staging_imported_lead_description),
                            fullName = "",
                            isLastItem = list.size == model.applications.size,
                            customerLongString = ""
                        )
                    )
                } else{
                    // The activation placeholder has no product name and only the
                    // pending-activation text.
                    list.add(
                        ApplicationItem(
                            isLastOnBoardingNoActive = true,
                            productType = "",
                            productName = "",
                            currentStage = null,
                            stagingStateEnum = StagingStateEnum.ACTIVATION,
                            applicationId = "",
                            stagingDescription =
                            resourceProvider.getString(R.string.home_staging_activation_pending),
                            fullName = "",
                            isLastItem = list.size == model.applications.size,
                            customerLongString = ""
                        )
                    )
                }
            } else {
                // one item per application
                model.applications.forEach { homeApplicationItem ->
                    list.add(
                        ApplicationItem(
                            productType = homeApplicationItem.productType,
                            productName = homeApplicationItem.productName,
                            stagingStateEnum = homeApplicationItem.stagingStateEnum,
                            applicationId = homeApplicationItem.applicationID,
                            currentStage = homeApplicationItem.currentStage,
                            stagingDescription = getStagingTitle(homeApplicationItem.stagingStateEnum)
                                ?: homeApplicationItem.stagingDescription,
                            fullName = getFullName(homeApplicationItem),
                            isLastOnBoardingNoActive = false,
                            isLastItem = list.size == model.applications.size - 1,
                            customerLongString = "${homeApplicationItem.productName} ${getFullName(homeApplicationItem)}"
                        )
                    )
                }
            }
        }
        // The rows are returned as a new mutable copy of the local list.
        return list.toMutableList()
    }

    /*
     * navigations
     */

    private fun openOnBoarding(applicationId: String) {
        // The activity is delivered through activityActions, so navigation runs only when that
        // post is handled.
        activityActions.post {
            onBoardingNavigator.openOnBoarding(
                activity = it,
                applicationId = applicationId
            )
        }
    }

    fun showActivationDialog(){
        // Showing the dialog is handed to the activation use case with the delivered activity.
        activityActions.post {
            activationTokenUseCase.showDialog(it)
        }
    }

    fun navigateToApplication(applicationId: String) {
        // ignoreBackPress is set to true here, which the plain openApplication call in onItemClick
        // does not pass.
        dialogActions.post {
            navigator.openApplication(
                fragment = it,
                applicationId = applicationId,
                ignoreBackPress = true
            )
        }
    }
}
