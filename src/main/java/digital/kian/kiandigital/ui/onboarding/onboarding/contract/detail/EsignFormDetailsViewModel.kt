/*
 * Drives the screen for one e-sign form. setForm stores the form and application id in the shared
 * EsignFormState and then calls sign, which shows loading and requests a document through
 * GetSignFromPDFUseCase. On success, the body is written to a uniquely named file in the activity
 * cache directory, and that file's path is set on the state's cachedFile; on error, a message is
 * shown. The other methods only set LiveData flags or one-shot events for the view to observe.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail

import androidx.lifecycle.MutableLiveData
import detailstate.EsignFormState
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import okhttp3.ResponseBody
import usecase.GetSignFromPDFUseCase
import java.io.File
import java.util.UUID

class EsignFormDetailsViewModel(
    val state: EsignFormState,
    private val getSignFromPDFUseCase: GetSignFromPDFUseCase
) : BaseViewModel() {

    val loading = MutableLiveData(false)
    val enabled = MutableLiveData(false)
    val visible = MutableLiveData(false)
    val progress = MutableLiveData(false)
    val formSigned = SingleLiveEvent<Boolean>()
    val otpRequested = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Boolean>()


    /**
     * Loading is hidden first so the indicator clears whether the result is a success, an error or
     * any other response type.
     */
    private fun handleResponse(resonpse: APIResponse<ResponseBody>) {
        hideLoading()
        if (resonpse is SuccessResponse) {
            // Store the received PDF in the cache directory and publish its path
            activityActions.post { activity ->
                val id = UUID.randomUUID().toString()
                // A random UUID name gives each download its own file, so repeated sign calls do
                // not overwrite an earlier file.
                val file = File("${activity.cacheDir.path}/$id")
                // bytes() reads the whole body into memory and consumes the ResponseBody, so it
                // can be read only once.
                file.writeBytes(resonpse.value.bytes())
                // Observers of the state get the path only after the write above has finished.
                state.cachedFile().setValue(file.path)
            }
        } else if (resonpse is ErrorResponse) {
            showErrorMessage(resonpse.error)
        }
    }

    fun sign() {
        showLoading()
        // With no form set, value?.id is null and toString() yields the text "null", which is
        // passed as the form id.
        getSignFromPDFUseCase.sign("KIAN_DIGITAL", state.form().value?.id.toString(), state.applicationId()).execute(
            disposables,
            ::handleResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    /**
     * Order matters here because sign() reads both the form and the application id from the state.
     */
    fun setForm(form: EsignFormResponse, applicationdId: String) {
        state.form().setValue(form)
        state.setApplicationId(applicationdId)
        sign()
    }

    fun close() {
        closeEvent.setValue(true)
    }

    fun setLoading(it: Boolean) {
        loading.setValue(it)
    }

    fun markFormSigned() {
        formSigned.setValue(true)
    }

    fun requestOtp() {
        otpRequested.setValue(true)
    }
}
