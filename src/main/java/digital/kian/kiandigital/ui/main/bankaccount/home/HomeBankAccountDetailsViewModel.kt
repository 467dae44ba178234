/*
 * Loads two statement lists for a bank account screen through use cases and navigates to related
 * screens through mainNavigator using the current activity. All results go into the shared
 * HomeBankAccountDetailsState: lists, loading and error flags, messages and colors. loadStatements
 * and loadKdStatements start the requests, and their responses come back through the on...Response
 * handlers passed as callbacks. A handler either stores the list and picks an empty or show-all
 * prompt, or raises an error flag with a message. The retry methods rebuild a request from values
 * held in the state.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatementsResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.Navigator
import helper.ActivityHelper
import java.util.Date
import digital.kian.kiandigital.util.resource.ResourceProvider
import viewstate.HomeBankAccountDetailsState
import usecase.BankLoginUseCase
import usecase.BankStatementsUseCase
import date.DateFormatter

class HomeBankAccountDetailsViewModel(
    private val bankStatementsUseCase: BankStatementsUseCase,
    private val kdStatementsUseCase: KdStatementsUseCase,
    private val bankLoginUseCase: BankLoginUseCase,
    val mainNavigator: Navigator,
    private val resourceProvider: ResourceProvider,
    val state: HomeBankAccountDetailsState
) : BaseViewModel() {

    /**
     * Loading is cleared for both outcomes. On success, navigation happens only when loginUrl is
     * non-null, so a null URL leaves the screen unchanged with no error shown. On error, the
     * response's message is used unless it is null or empty, in which case
     * prompt_error_getting_date is shown instead.
     */
    private fun onBankLoginResponse(bankLoginResponse: APIResponse<BankLoginResponse>) {
        state.statementsLoading.value = false
        when (bankLoginResponse) {
            is SuccessResponse -> {
                val loginUrl = bankLoginResponse.value.loginUrl
                if (loginUrl != null) {
                    activityActions.withActivity { activity ->
                        mainNavigator.openBankLogin(activity, loginUrl)
                    }
                }
            }
            is ErrorResponse -> {
                state.statementsError.value = true
                state.statementsErrorMessage.postValue(if(bankLoginResponse.error.message.isNullOrEmpty())
                    resourceProvider.getString(R.string.prompt_error_getting_date) else bankLoginResponse.error.message)
            }
        }
    }

    /**
     * Shares openBankAccount with openBankAccountSummary and differs only in passing isFromSummary
     * as false.
     */
    fun openBankAccountDetails(activatedBankAccountResponse: ActivatedBankAccountResponse) {
        activityActions.withActivity { activity ->
            mainNavigator.openBankAccount(activity, activatedBankAccountResponse, isFromSummary = false)
        }
    }

    /**
     * The list is stored even when content is null. A null or empty list gets the
     * do_not_has_transactions prompt, and any other list gets the show-all prompt. Unlike the bank
     * statements handler, this one touches no loading flag.
     */
    fun onKdStatementsResponse(response: APIResponse<BankStatementsResponse>) {
        if (response is SuccessResponse){
            state.kdStatements.value = response.value.content
            if (!response.value.content.isNullOrEmpty()){
                state.kdEmptyMessage.value = resourceProvider.getString(R.string.fund_account_overview_show_all_reports)
            } else {
                state.kdEmptyMessage.value = resourceProvider.getString(R.string.do_not_has_transactions)
            }
        } else if (response is ErrorResponse) {
            state.kdError.value = true
            state.kdErrorMessage.postValue(if(response.error.message.isNullOrEmpty())
                resourceProvider.getString(R.string.prompt_error_getting_date) else response.error.message)
        }
    }

    /**
     * This writes ownerName into the caller's own bankAccount object before navigating, so the
     * caller sees the change too.
     */
    fun openBankAccountForOwner(
        bankAccount: ActivatedBankAccountResponse,
        ownerName: String,
        ownerId: String?
    ) {
        bankAccount.ownerName = ownerName
        activityActions.withActivity { activity ->
            mainNavigator.openBankAccountForOwner(activity, bankAccount, ownerId)
        }
    }

    /**
     * Same mutation as openBankAccountForOwner, but it calls the navigator overload that takes no
     * ownerId.
     */
    fun showBankAccountForOwner(bankAccount: ActivatedBankAccountResponse, ownerName: String) {
        bankAccount.ownerName = ownerName
        activityActions.withActivity { activity ->
            mainNavigator.openBankAccountForOwner(activity, bankAccount)
        }
    }

    fun startBankLogin(bankId: String) {
        // The second argument is the app URI that the bank login is given to return to. Results go
        // to onBankLoginResponse, token expiry goes to onTokenExpired, and other failures go to
        // showErrorMessage.
        bankLoginUseCase.login(bankId, "kiandigital://bank/login/back-to-app")
            .execute(
                disposables,
                ::onBankLoginResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    /**
     * Inverse of showLoadingState: it hides progress and swaps the title and subtitle colors back.
     */
    fun showContentState() {
        state.progressVisible.value = false
        state.titleColor.value = R.color.textColorSecondary
        state.subtitleColor.value = R.color.black_two
    }

    /**
     * date must hold epoch milliseconds as digits, or toLong throws NumberFormatException. The
     * same instant is formatted twice, giving the date part, then " | ", then the time part.
     */
    fun formatStatementDate(date: String): String
            = DateFormatter.formatDate(date.toLong()) +
                " | " +
                ActivityHelper.formatTime(Date(date.toLong()))

    /**
     * bankId and accountNumber are saved so retries can repeat the request; page and pageSize are
     * not saved. The error flag is reset before the call so that an old error does not stay
     * visible.
     */
    fun loadStatements(bankId: String, accountNumber: String, page: Int, pageSize: Int) {
        state.bankId = bankId
        state.accountNumber = accountNumber
        state.statementsLoading.value = true
        state.statementsError.value = false
        bankStatementsUseCase
            .getStatements(bankId, accountNumber, page, pageSize)
            .executeAndKeepRequest(
                disposables,
                bankId,
                ::onBankStatementsResponse,
                ::onTokenExpired
            )
    }

    /**
     * Only the error flag is reset here; this path sets no loading flag.
     */
    fun loadKdStatements(accountNumber: String, page: Int, pageSize: Int) {
        state.kdError.value = false
        kdStatementsUseCase.setParameters(accountNumber, page, pageSize)
            .execute(
                disposables,
                ::onKdStatementsResponse,
                ::onTokenExpired
            )
    }

    fun showLoadingState() {
        state.progressVisible.value = true
        state.titleColor.value = R.color.black_two
        state.subtitleColor.value = R.color.textColorSecondary
    }

    fun openBankAccountSummary(activatedBankAccountResponse: ActivatedBankAccountResponse) {
        activityActions.withActivity { activity ->
            mainNavigator.openBankAccount(activity, activatedBankAccountResponse, isFromSummary = true)
        }
    }

    fun onBankStatementsResponse(
        bankStatementsResponse: APIResponse<BankStatementsResponse>,
        bankId: String
    ) {
        when (bankStatementsResponse) {
            is SuccessResponse -> {
                // Success clears loading and any earlier bad-request flag and shows the content
                // block, and then sets the list and prompt as onKdStatementsResponse does.
                state.statementsLoading.value = false
                state.statementsBadRequest.value = false
                state.statementsContentVisible.value = true

                state.statements.value = bankStatementsResponse.value.content
                if (!bankStatementsResponse.value.content.isNullOrEmpty()){
                    state.emptyMessage.value = resourceProvider.getString(R.string.fund_account_overview_show_all_reports)
                } else {
                    state.emptyMessage.value = resourceProvider.getString(R.string.do_not_has_transactions)
                }
            }
            is ErrorResponse -> {
                // A bad request only flags the state; other errors stop loading and show a message
                when(bankStatementsResponse.error.errorStatus) {
                    ErrorStatus.BAD_REQUEST -> state.statementsBadRequest.value = true
                    else -> {
                        // Only non-bad-request errors reach this branch, so a BAD_REQUEST response
                        // leaves statementsLoading still true.
                        state.statementsLoading.value = false
                        state.statementsError.value = true
                        state.statementsErrorMessage.postValue(if(bankStatementsResponse.error.message.isNullOrEmpty())
                            resourceProvider.getString(R.string.prompt_error_getting_date) else bankStatementsResponse.error.message)
                    }
                }
            }
        }
    }

    /**
     * Reads accountNumber, page and pageSize from the state. page and pageSize are never written
     * by this class.
     */
    fun retryLoadKdStatements(){
        loadKdStatementsFromState()
    }

    /**
     * bankId and accountNumber come from the last loadStatements call. page and pageSize come from
     * whatever the state already holds.
     */
    fun loadStatementsFromState() {
        loadStatements(state.bankId, state.accountNumber, state.page, state.pageSize)
    }

    fun loadKdStatementsFromState(){
        loadKdStatements(state.accountNumber, state.page, state.pageSize)
    }

    /**
     * Hands the back action to the current activity's onBackPressed, if an activity is available.
     */
    fun requestBack() {
        activityActions.withActivity{
            it.onBackPressed()
        }
    }

    fun retryLoadStatements() {
        loadStatementsFromState()
    }
}
