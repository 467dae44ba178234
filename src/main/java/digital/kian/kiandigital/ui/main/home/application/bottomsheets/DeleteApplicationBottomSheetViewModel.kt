/*
 * Holds the state for an application's action sheet. Delete hands the chosen item to the navigator
 * to open the confirmation step, while cancel and dismiss only post values to their observable
 * fields.
 */
package digital.kian.kiandigital.ui.main.home.application.bottomsheets

import androidx.lifecycle.MutableLiveData
import homelist.ApplicationItem
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator

class DeleteApplicationBottomSheetViewModel(
    private val navigator: Navigator
) : BaseViewModel() {
    val loadingState = SingleLiveEvent<Boolean>()

    val dismissRequested = MutableLiveData(false)
    val deleteItem = MutableLiveData<ApplicationItem>()
    val errorMessage = MutableLiveData<String>()
    fun onCancel() {
        // Cancel posts on loadingState rather than on dismissRequested.
        loadingState.setValue(true)
    }

    fun requestDismiss() {
        dismissRequested.setValue(true)
    }

    fun onDeleteClicked(item: ApplicationItem) {
        // The item is passed to the confirmation screen from inside the activity command.
        activityCommand.send { activity ->
            navigator.openConfirmDeleteApplication(activity, item)
        }
    }
}
