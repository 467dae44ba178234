/*
 * Backs the confirmation sheet for deleting an application. onDeleteConfirmed sends the selected
 * application's id through the delete use case, and onDeleteApplicationResponse turns the reply
 * into a deleteResult event or an error message.
 */
package digital.kian.kiandigital.ui.main.home.application.bottomsheets

import androidx.lifecycle.MutableLiveData
import homelist.ApplicationItem
import deleteapplication.DeleteApplicationByIdUseCase
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import okhttp3.ResponseBody

class ConfirmDeleteApplicationBottomSheetViewModel(
    private val deleteApplicationByIdUseCase: DeleteApplicationByIdUseCase
) : BaseViewModel() {
    val deleteResult = SingleLiveEvent<Boolean>()
    val selectedApplication = MutableLiveData<ApplicationItem>()
    val errorMessage = MutableLiveData<String>()
    fun onCancel() {
        // Cancel posts the same true value as a successful delete, so observers cannot tell the
        // two apart by value.
        deleteResult.setValue(true)
    }

    fun onDeleteConfirmed() {
        showLoading()
        // The request runs only when selectedApplication holds an item with a non-null id, so the
        // caller must set it before confirming.
        selectedApplication.value?.id?.let {
            deleteApplicationByIdUseCase.forApplicationId(it)
                .execute(disposables, this::onDeleteApplicationResponse, ::onTokenExpired, ::showErrorMessage)
        }
    }

    fun onDeleteApplicationResponse(response: APIResponse<out ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                deleteResult.setValue(true)
            }

            is ErrorResponse -> {
                showErrorMessage(response.error)
            }
        }
    }
}
