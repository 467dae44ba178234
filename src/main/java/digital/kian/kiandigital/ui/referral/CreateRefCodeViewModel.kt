/*
 * Collects a typed code and sends it, together with the number 50, to the generate-code use case.
 * generateCode shows loading, and the result comes back through onGenerateResponse. That method
 * hides loading and then either fires success or shows the server error. Token expiry and other
 * failures go to the base view model's handlers.
 */
package digital.kian.kiandigital.ui.referral

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.referral.GenerateCodeRequest
import digital.kian.kiandigital.data.model.referral.GenerateCodeResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator
import usecase.GenerateCodeUseCase

class CreateRefCodeViewModel(
        private val navigator: Navigator,
        private val generateUseCase: GenerateCodeUseCase
) : BaseViewModel() {

    /**
     * Starts as "", so a request sent before any typing carries an empty string.
     */
    private val code = MutableLiveData<String>("")
    val loading = SingleLiveEvent<Boolean>()
    val success = SingleLiveEvent<Boolean>()


    fun onCodeChanged(editable: Editable) {
        code.value = editable.toString()
    }

    fun generateCode() {
        showLoading()
        generateUseCase.create(
                GenerateCodeRequest(50, code.value)
        ).execute(
                disposables,
                { onGenerateResponse(it) },
                { onTokenExpired(it) },
                { showErrorMessage(it) }
        )
    }

    fun onGenerateResponse(response: APIResponse<GenerateCodeResponse>) {
        hideLoading()
        // A response that is neither a success nor an error only hides loading and fires no event.
        if (response is SuccessResponse)
            success.value = true
        else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }

    /**
     * Only raises the loading event; nothing is sent or cleared here.
     */
    fun dismiss() {
        loading.value = true
    }
}
