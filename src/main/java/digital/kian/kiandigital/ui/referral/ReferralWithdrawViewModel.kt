/*
 * Loads the user's accounts when created and submits a withdrawal of the entered amount to the
 * account whose IBAN matches selectedIban. Both requests call showLoading before they start and
 * hideLoading when their response arrives. A successful withdrawal posts an activity action that
 * opens the result screen and fires withdrawSuccess. Before submitWithdrawal is called,
 * activatedWithoutBalance should be loaded and selectedIban set, or the request carries a null
 * account number.
 */
package digital.kian.kiandigital.ui.referral

import navigation.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.referral.ActivatedWithoutBalanceResponse
import digital.kian.kiandigital.data.model.referral.WithdrawalRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import usecase.ActivatedWithoutBalanceUseCase
import usecase.WithdrawalUseCase

class ReferralWithdrawViewModel(
    private val activatedWithoutBalanceUseCase: ActivatedWithoutBalanceUseCase,
    private val withdrawalUseCase: WithdrawalUseCase,
    val resource: ResourceProvider,
    private val navigator: Navigator
) : BaseViewModel() {
    val balanceText = MutableLiveData("")
    val amount = MutableLiveData(0L)
    val loading = MutableLiveData(false)
    val withdrawSuccess = SingleLiveEvent<Boolean>()

    val activatedWithoutBalance = MutableLiveData<ActivatedWithoutBalanceResponse>()
    val selectedIban = MutableLiveData("")

    init {
        loadActivatedWithoutBalance()
    }

    /**
     * Loading is hidden before the branch, so it clears on both success and error. Navigation is
     * posted through activityActions because the navigator needs the activity passed in as it.
     */
    private fun onWithdrawResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.post {
                    navigator.openWithdrawResult(it)
                    withdrawSuccess.setValue(true)
                }
            }

            is ErrorResponse -> {
            }
        }
    }

    /**
     * The loading indicator started here stays on until onActivatedWithoutResponse runs.
     */
    private fun loadActivatedWithoutBalance() {
        showLoading()
        activatedWithoutBalanceUseCase.execute(
            disposables,
            ::onActivatedWithoutResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    private fun onActivatedWithoutResponse(response: APIResponse<ActivatedWithoutBalanceResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Only a success replaces the account list, so an error keeps any earlier value.
                activatedWithoutBalance.setValue(response.value)
            }

            is ErrorResponse -> {

            }
        }
    }

    /**
     * The account is chosen by matching IBAN. With accounts A and B loaded and selectedIban equal
     * to B, B's accountNumber is sent. If nothing matches or the list is not loaded yet,
     * accountNumber is null.
     */
    fun submitWithdrawal() {
        showLoading()
        withdrawalUseCase.withRequest(
            WithdrawalRequest(
                amount = amount.getValue(),
                accountNumber = activatedWithoutBalance.getValue()
                    ?.firstOrNull { it.iban == selectedIban.getValue() }
                    ?.accountNumber
            )
        ).execute(
            disposables,
            ::onWithdrawResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    /**
     * Sets the loading state of the view model.
     */
    fun setLoading(isLoading: Boolean) {
        loading.setValue(isLoading)
    }

    /**
     * Fires the same one-shot event that a successful withdrawal fires.
     */
    fun notifyWithdrawSuccess() {
        withdrawSuccess.setValue(true)
    }
}
