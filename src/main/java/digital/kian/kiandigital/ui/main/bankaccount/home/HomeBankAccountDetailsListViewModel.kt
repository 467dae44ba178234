/*
 * Loads paged statement lists for an account through one of two use cases and, when a bank
 * statement request fails with a bad request, asks for a bank login URL and opens it. Both loaders
 * raise the loading flag, then send the account id, the current page from loadingState and the
 * page size from state. Each response handler writes the page content into state.statements() and
 * passes last to loadingState. Token expiry from any request goes to onTokenExpired.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import details.DetailsState
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatementsResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator
import paging.PageState
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.BankLoginUseCase
import usecase.BankStatementsUseCase

class HomeBankAccountDetailsListViewModel(
    private val bankStatementsUseCase: BankStatementsUseCase,
    private val kdStatementsUseCase: KdStatementsUseCase,
    private val bankLoginUseCase: BankLoginUseCase,
    val mainNavigator: Navigator,
    private val resourceProvider: ResourceProvider,
    val state: DetailsState
) : BaseViewModel() {

    /**
     * Shared by both loaders and all response handlers. Its flag marks a request in flight, and
     * its page number is read when a request is built.
     */
    val loadingState = PageState(0, false, SingleLiveEvent(false))

    private fun requestBankLogin(bankId: String) {
        bankLoginUseCase.setParameters(bankId, "exampleapp://bank/login/back-to-app")
            .execute(
                disposables,
                ::onBankLoginResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    /**
     * Clears the loading flag whatever the outcome. If loginUrl is null, nothing opens and no
     * error is shown.
     */
    private fun onBankLoginResponse(response: APIResponse<BankLoginResponse>) {
        loadingState.get().set(false)
        when (response) {
            is SuccessResponse -> {
                val url = response.value.loginUrl
                url?.let {
                    // Opening the URL needs the activity, so the call is posted through
                    // activityActions instead of run here.
                    activityActions.post {
                        mainNavigator.openUrl(it, url)
                    }
                }
            }
            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    fun loadBankStatements() {
        loadingState.get().set(true)
        // The callback takes the response and a bank id. It uses the bank id to start a login
        // after a bad request.
        bankStatementsUseCase.setParameters(
            state.bankId(),
            state.accountId(),
            loadingState.getPage(),
            state.pageSize()
        ).executeAndKeepRequest(
            disposables,
            state.bankId(),
            ::onBankStatementsResponse,
            ::onTokenExpired
        )
    }


    fun loadKdStatements() {
        loadingState.get().set(true)
        kdStatementsUseCase.setParameters(
            state.accountId(),
            loadingState.getPage(),
            state.pageSize()
        ).execute(
            disposables,
            ::onKdStatementsResponse,
            ::onTokenExpired
        )
    }

    fun onBankStatementsResponse(response: APIResponse<BankStatementsResponse>, bankId: String) {
        when (response) {
            is SuccessResponse -> {
                loadingState.get().set(false)
                state.statements().setValue(response.value.content)
                loadingState.setPageContentSize(response.value.last!!)
            }
            is ErrorResponse -> {
                // On this path the loading flag stays set. onBankLoginResponse clears it once the
                // login request answers.
                if (response.error.errorStatus == ErrorStatus.BAD_REQUEST) requestBankLogin(bankId)
                else {
                    loadingState.get().set(false)
                    showErrorMessage(response.error)
                }
            }
        }
    }

    fun onKdStatementsResponse(response: APIResponse<BankStatementsResponse>) {
        // Unlike the bank path, this one has no login retry, so the flag is cleared before either
        // branch.
        loadingState.get().set(false)
        when (response) {
            is SuccessResponse -> {
                state.statements().setValue(response.value.content)
                loadingState.setPageContentSize(response.value.last!!)
            }

            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    /**
     * Posted to the activity so the back press runs on it, not on the view model.
     */
    fun closeScreen() {
        activityActions.post {
            it.onBackPressed()
        }
    }
}
