/*
 * Collects consent for an investment registration and submits it. submit builds a
 * PutInvestorsRequest from nationalCode and agreed, tags it with referenceId, then fires
 * successEvent on success or a NO_CONTENT error, and otherwise shows an error dialog. agreed
 * starts true; onDecline sets it false and fires closeEvent, and showConfirmation fires
 * confirmEvent and sets it back to true.
 */
package digital.kian.kiandigital.ui.fund

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.PutInvestorsRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import okhttp3.ResponseBody
import usecase.PutInvestsUseCase

class NedaInvestmentViewModel(private val putInvestsUseCase: PutInvestsUseCase) : BaseViewModel() {
    val successEvent = SingleLiveEvent<Boolean>()
    val confirmEvent = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Boolean>()
    val agreed = MutableLiveData(true)
    val nationalCode = MutableLiveData<String>()

    fun onDecline() {
        closeEvent.setValue(true)
        agreed.value = false
    }

    private fun onPutInvestResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                onSuccess()
            }

            is ErrorResponse -> {
                if (response.error.errorStatus == ErrorStatus.NO_CONTENT) {
                    onSuccess()
                } else {
                    showErrorDialog(response.error)
                }
            }

        }
    }

    private fun submitInvestment(nationalCode: String, accepted: Boolean) {
        showLoading()

        // referenceId is read at send time and is null if the view never set it.
        putInvestsUseCase.create(PutInvestorsRequest(nationalCode, accepted), referenceId.value).execute(
            disposables,
            ::onPutInvestResponse,
            ::onTokenExpired
        )
    }

    val referenceId = MutableLiveData<String>()

    fun onSuccess() {
        successEvent.setValue(true)
    }

    fun submit() {
        // nationalCode has no initial value, so the view must set it before submit or the
        // force-unwrap throws a NullPointerException; agreed always holds a value.
        submitInvestment(nationalCode.value!!, agreed.value!!)
    }

    fun showConfirmation() {
        confirmEvent.value = true
        agreed.value = true
    }
}
