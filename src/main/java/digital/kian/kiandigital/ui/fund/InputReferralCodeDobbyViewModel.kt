/*
 * Collects a VIP referral code and registers it. Each edit stores the text in the shared request
 * and clears any shown error, and submit shows loading and sends that request. The response either
 * navigates to the referral success screen and fires loadingEvent, or shows the server's message.
 * onRegisterClicked fires only registerEvent, so no request goes out until the view calls submit;
 * submitEnabled is not changed here.
 */
package digital.kian.kiandigital.ui.fund

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.VipRegisterModelRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.FundNavigator
import okhttp3.ResponseBody
import usecase.VipRegisterUseCase

class InputReferralCodeDobbyViewModel(
    private val vipRegisterUseCase: VipRegisterUseCase,
    private val fundNavigator: FundNavigator,
) : BaseViewModel() {
    val registerEvent = SingleLiveEvent<Boolean>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val submitEnabled = MutableLiveData(false)
    val request = VipRegisterModelRequest()
    val errorVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    /**
     * Loading is hidden before branching, so the indicator ends on every outcome.
     */
    private fun onRegisterCode(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.withActivity {
                    fundNavigator.showReferralSuccess(it)
                    loadingEvent.value = true
                }
            }

            is ErrorResponse -> {
                // An error whose status is NO_CONTENT is handled exactly like a SuccessResponse.
                // Any other error shows its message inline until the next edit clears it.
                if (response.error.errorStatus == ErrorStatus.NO_CONTENT) {
                    activityActions.withActivity {
                        fundNavigator.showReferralSuccess(it)
                        loadingEvent.value = true
                    }
                } else {
                    errorVisible.value = true
                    errorMessage.value = response.error.message
                }
            }
        }
    }

    private fun sendRegisterRequest() {
        showLoading()
        // The request goes out as it stands, so vipCode is whatever onCodeChanged last stored. The
        // subscription joins disposables, and an expired token is passed to onTokenExpired.
        vipRegisterUseCase.create(request).execute(
            disposables,
            ::onRegisterCode,
            ::onTokenExpired
        )
    }

    fun onCodeChanged(editable: Editable) {
        errorVisible.value = false
        errorMessage.value = ""
        request.vipCode = editable.toString()
    }

    fun onRegisterClicked() {
        registerEvent.value = true
    }

    fun emitLoading() {
        loadingEvent.value = true
    }

    fun submit() {
        sendRegisterRequest()
    }
}
