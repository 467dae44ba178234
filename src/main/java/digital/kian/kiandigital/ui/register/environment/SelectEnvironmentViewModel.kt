/*
 * Lets the user pick an environment from a list and saves the choice. loadCurrentEnvironment
 * fetches the saved environment into selectedEnvironmentLiveData, then loads the debug list
 * whether that fetch succeeded or failed, so the list can be marked against the selection. Picking
 * an item updates the selection before the save is confirmed. It fires successEvent once on
 * success and restores previousEnvironment on an error.
 */
package digital.kian.kiandigital.ui.register.environment

import environments.GetCurrentEnvironmentUseCase
import environments.GetDebugEnvironmentsUseCase
import environments.SetCurrentEnvironmentUseCase
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.SecretFields
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider

class SelectEnvironmentViewModel(
    private val getDebugEnvironmentsUseCase: GetDebugEnvironmentsUseCase,
    private val setCurrentEnvironmentUseCase: SetCurrentEnvironmentUseCase,
    private val getCurrentEnvironmentUseCase: GetCurrentEnvironmentUseCase,
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val secretFields: SecretFields,
    private val resource: ResourceProvider
) : BaseViewModel() {
    /**
     * One-shot signal that a save succeeded, so an observer that subscribes again does not react a
     * second time.
     */
    val successEvent = SingleLiveEvent<Boolean>()
    val environmentsLiveData: MutableLiveData<List<EnvironmentModel>> = MutableLiveData()
    val selectedEnvironmentLiveData: MutableLiveData<EnvironmentModel> = MutableLiveData()
    /**
     * Selection held before the latest setCurrentEnvironment call, used only to roll back on a
     * failed save.
     */
    private var previousEnvironment: EnvironmentModel? = null


    fun loadCurrentEnvironment() {
        getCurrentEnvironmentUseCase.execute(
            disposables,
            this::onGetCurrentEnvironmentResponse,
            this::onTokenExpired
        )
    }

    fun loadDebugEnvironments() {
        showLoading()
        getDebugEnvironmentsUseCase.execute(
            disposables,
            this::onGetDebugEnvironments,
            this::onTokenExpired,
            this::showErrorMessage
        )
    }

    fun getSelectionColor(isSelected: Boolean): Int {
        if (isSelected) {
            return resource.getColor(R.color.pinkish_grey)
        } else {
            return resource.getColor(R.color.lightMode_buttonText)
        }
    }

    /**
     * Changes the selected flags of the items in the current list without assigning a new list to
     * environmentsLiveData. For example, with item ids 1, 2 and 3 and a selected id of 2, only
     * item 2 ends with selected = true. With no selection, every flag is cleared.
     */
    private fun markSelectedEnvironment() {
        if (environmentsLiveData.value != null) {
            for (item in environmentsLiveData.value!!) {
                item.selected = false
                if (selectedEnvironmentLiveData.value != null && item.id==selectedEnvironmentLiveData.value!!.id){
                    item.selected = true
                }
            }
        }
    }

    /**
     * A failed fetch still loads the list, which is then shown with nothing marked.
     */
    fun onGetCurrentEnvironmentResponse(response: APIResponse<EnvironmentModel>) {
        if (response is SuccessResponse) {
            selectedEnvironmentLiveData.value = response.value
            loadDebugEnvironments()
        } else if (response is ErrorResponse) {
            loadDebugEnvironments()
        }

    }

    fun onGetDebugEnvironments(response: APIResponse<List<EnvironmentModel>>) {
        hideLoading()
        if (response is SuccessResponse) {
            environmentsLiveData.value = response.value
            // Runs after the list is assigned, so it marks the list that was just received.
            markSelectedEnvironment()
        } else if (response is ErrorResponse) {

        }
    }

    fun setCurrentEnvironment(item: EnvironmentModel) {
        // The selection is stored before the save is confirmed, and the previous one is restored
        // if the save fails.
        previousEnvironment = selectedEnvironmentLiveData.value
        selectedEnvironmentLiveData.value = item
        showLoading()
        // invoke(item) prepares the use case for this environment. No separate error callback is
        // passed, so a failure reaches onSetCurrentEnvironmentResponse as an ErrorResponse.
        setCurrentEnvironmentUseCase.invoke(item).execute(disposables,this::onSetCurrentEnvironmentResponse,this::onTokenExpired)

    }

    fun onSetCurrentEnvironmentResponse(response: APIResponse<Boolean>) {
        hideLoading()
        if (response is SuccessResponse) {
            emitSuccess()
        } else if (response is ErrorResponse) {
            // Only the selection LiveData is rolled back. The selected flags in the list are left
            // as they are.
            selectedEnvironmentLiveData.value = previousEnvironment
            showErrorMessage(response.error)
        }
    }

    fun emitSuccess() {
        successEvent.value = true
    }



}
