/*
 * Drives an add-bank-account screen: it loads the configured bank list, then loads the accounts
 * for the bank in `state.bankId`, lets the user pick one and submits that choice.
 * `loadConfigBankList` starts the chain, its success handler calls `loadBankAccounts`, and the
 * account handler fills the title, logo and account list. `selectBankAccount` and
 * `submitBankAccount` come after that, and the choose response ends in a confirmation dialog.
 * Every step reads and writes the shared LiveData in `AddBankAccountState`. `bankId` must be set
 * before loading starts, or no accounts are requested.
 */
package digital.kian.kiandigital.ui.main.bankaccount.add

import androidx.lifecycle.MutableLiveData
import bankaccount.BankAccountChooseUseCase
import bankaccount.GetBankAccountUseCase
import ab.GetConfigBankListUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountChooseRequest
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountChooseResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountListResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountsResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import dialog.MessageDialog
import digital.kian.kiandigital.util.resource.ResourceProvider
import viewstate.AddBankAccountState

class AddBankAccountViewModel : BaseViewModel {

    /**
     * Shared LiveData holder, also returned by `getState`, that the view and every response
     * handler read and write.
     */
    private val state: AddBankAccountState

    private val configBankListUseCase: GetConfigBankListUseCase
    private val bankAccountUseCase: GetBankAccountUseCase
    private val bankAccountChooseUseCase: BankAccountChooseUseCase
    private val resource: ResourceProvider

    constructor(
        state: AddBankAccountState,

        getConfigBankListUseCase: GetConfigBankListUseCase,
        getBankAccountUseCase: GetBankAccountUseCase,
        bankAccountChooseUseCase: BankAccountChooseUseCase,
        resource: ResourceProvider
    ) : super() {
        this.state = state

        this.configBankListUseCase = getConfigBankListUseCase
        this.bankAccountUseCase = getBankAccountUseCase
        this.bankAccountChooseUseCase = bankAccountChooseUseCase
        this.resource = resource
    }

    fun getState(): AddBankAccountState = state

    private fun loadBankAccounts() {
        // Does nothing when `bankId` is null. Only success and token-expiry callbacks are passed
        // here.
        state.bankId.value?.also { bankId ->
            bankAccountUseCase.withParams(bankId).execute(
                disposables,
                ::onGetBankAccountListResponse,
                ::onTokenExpired
            )
        }

    }

    private fun chooseBankAccount() {
        // Loading is shown before the null checks. `onBankAccountChooseResponse` hides it again.
        showLoading()
        // The request is sent only when a selected account with a deposit number and a bank id
        // both exist.
        state.selectedBankAccount.value?.depositNumber?.also { depositNumber ->
            state.bankId.value?.also { bankId ->
                val request = BankAccountChooseRequest(depositNumber)
                bankAccountChooseUseCase.withParams(bankId, request).execute(
                    disposables,
                    ::onBankAccountChooseResponse,
                    ::onTokenExpired,
                    ::showErrorMessage,
                )
            }
        }

    }

    private fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        when (response) {
            is SuccessResponse -> {
                (state.configBanks as MutableLiveData<List<ConfigBank>>).postValue(response.value)
                loadBankAccounts()
            }
            is ErrorResponse -> {
                state.loading.value = false
                // Connection-level failures show the error view with the server message
                state.showError.value = when (response.error.errorStatus) {
                    // Other error statuses clear the error view and leave `errorMessage`
                    // unchanged.
                    ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value = response.error.message
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun onBankAccountChooseResponse(response: APIResponse<BankAccountChooseResponse>) {
        // Loading is hidden before either outcome is handled.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // The dialog needs the activity context, so it is built through `activityActions`.
                // A null title falls back to the generic error string.
                activityActions.sendAction {
                    MessageDialog.Builder(it)
                        .setIcon(R.drawable.ic_icon_colored_checked)
                        .setTitle(response.value.title ?: it.getString(R.string.common_something_went_wrong))
                        .setDescription(response.value.description)
                        .setPositiveButton(R.string.add_bank_account_dialog) { alertDialog ->
                            state.bankAccountAdded.value = true
                            alertDialog.dismiss()
                        }
                        .build()
                        .show()
                }
            }
            is ErrorResponse -> {
                // Same status-to-error-view mapping as the other two handlers.
                state.showError.value = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value = response.error.message
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun onGetBankAccountListResponse(response: APIResponse<BankAccountListResponse>) {
        // Loading is cleared before branching, so it ends on both success and error.
        state.loading.value = false
        when (response) {
            is SuccessResponse -> {
                // Each bank whose id equals `bankId` overwrites `selectedBank`, title and logo. If
                // no bank matches, these stay as they were.
                state.configBanks.value?.forEach { bank ->
                    if (bank.id == state.bankId.value) {
                        state.selectedBank.value = bank
                        state.selectedBank.value?.name?.also { name ->
                            val title = String.format(
                                resource.getString(R.string.add_bank_account_title, name)
                            )
                            state.title.value = title
                        }
                        state.bankLogo.value = bank.logo
                    }
                }

                // The list is stored even when it is null.
                state.bankAccounts.value = response.value.response
                // A single account is preselected
                if (response.value.response?.size == 1) {
                    // With exactly one account, submit is enabled and that account is chosen. With
                    // zero or several, the user must call `selectBankAccount`.
                    state.submitEnabled.value = true
                    state.selectedBankAccount.value = response.value.response[0]
                }
            }
            is ErrorResponse -> {
                state.showError.value = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value = response.error.message
                        true
                    }
                    else -> false
                }
            }
        }
    }

    fun loadConfigBankList() {
        // Both flags are reset before the request, so a retry hides the previous error view.
        state.loading.value = true
        state.showError.value = false
        configBankListUseCase.execute(
            disposables, ::onGetConfigBankListResponse, ::onTokenExpired
        )
    }

    /**
     * A refresh repeats the full load, including the account reload that follows it.
     */
    fun refreshConfigBankList() = loadConfigBankList()

    fun selectBankAccount(bankAccountsResponse: BankAccountsResponse) {
        // Sets `isSelected` on every account by comparing deposit numbers, so exactly the matching
        // ones are flagged. For accounts A and B, selecting B gives A=false, B=true and
        // `selectedBankAccount`=B. If two accounts share a number, the later one ends up selected.
        // If nothing matches, `submitEnabled` and `selectedBankAccount` are left untouched.
        state.bankAccounts.value?.forEach {
            val selected = it.depositNumber == bankAccountsResponse.depositNumber
            it.isSelected = selected
            if (selected) {
                state.submitEnabled.value = true
                state.selectedBankAccount.value = it
            }
        }
    }

    fun submitBankAccount() = chooseBankAccount()

    fun closeScreen() {
        // The fragment is removed with a slide-out animation, and then the activity's back press
        // runs.
        dialogActions.sendAction {
            it.requireActivity().supportFragmentManager.beginTransaction().also { ft ->
                ft.setCustomAnimations(R.anim.anim_slide_in, R.anim.anim_slide_out_right)
                ft.remove(it)
                ft.commit()
                it.requireActivity().onBackPressed()
            }
        }
    }

}
