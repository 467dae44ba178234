/*
 * Builds the list of banks to offer, and opens a bank's accounts once the user picks one. Creating
 * the instance calls loadSupportableBanks. Its result feeds loadConfigBanks, and the configured
 * banks are then narrowed to the supported ids in configBanksLiveData. selectBank remembers the id
 * and requests that bank's accounts. On success, the accounts screen opens. On a bad request, a
 * bank login is requested and its returned URL opens. Screen changes are posted as activity
 * actions, so they run only when the view supplies an activity.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import ab.GetConfigBankListUseCase
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.home.SupportableBanksResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountListResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import eh.Navigator
import livedata.SingleLiveEvent
import usecase.BankLoginUseCase
import bankaccount.GetBankAccountUseCase
import rb.SupportableBanksRequestUseCase

class HomeAddBankAccountDialogViewModel(
    private val supportableBanksRequestUseCase: SupportableBanksRequestUseCase,
    private val getConfigBankListUseCase: GetConfigBankListUseCase,
    private val getBankAccountUseCase: GetBankAccountUseCase,
    private val bankLoginUseCase: BankLoginUseCase,
    private val mainNavigator: Navigator
) : BaseViewModel() {


    val configBanksLiveData: MutableLiveData<List<ConfigBank>> = MutableLiveData()
    val progress = SingleLiveEvent<Boolean>()
    /**
     * Holds the bank from the last selectBank call so retryBankAccounts can repeat that request;
     * before any selection it keeps its initial value.
     */
    private var selectedBankId: String = ""

    init {
        loadSupportableBanks()
    }

    private fun requestBankLogin(bankId: String) {
        showLoading()
        // The bank id and a fixed return address go to the login use case, and the result arrives
        // in onBankLoginResponse.
        bankLoginUseCase.login(bankId, "exampleapp://bank/login/back-to-app")
            .execute(
                disposables,
                this::onBankLoginResponse,
                this::onTokenExpired,
                this::showErrorMessage
            )
    }

    private fun loadBankAccountList(bankId: String) {
        showLoading()

        // The bank id is kept with the request so onGetBankAccountListResponse receives it
        // alongside the response, for navigation or a follow-up login.
        getBankAccountUseCase.getBankAccounts(bankId)
            .executeAndKeepRequest(
                disposables,
                bankId,
                this::onGetBankAccountListResponse,
                this::onTokenExpired
            )
    }

    private fun onGetBankAccountListResponse(response: APIResponse<BankAccountListResponse>, bankId: String) {
        hideLoading()
        if (response is SuccessResponse) {
            // The progress flag is raised only after the accounts screen has been opened.
            activityActions.postValue { activity: FragmentActivity ->
                mainNavigator.openBankAccounts(activity,bankId)
                progress.value = true
            }
        } else if (response is ErrorResponse) {
            // A bad request starts the bank login flow instead of showing an error
            if (response.error.errorStatus == ErrorStatus.BAD_REQUEST) {
                // The loading indicator was just hidden above and is shown again by
                // requestBankLogin.
                requestBankLogin(bankId)
            } else {
                showErrorMessage(response.error)
            }
        }
    }


    private fun onBankLoginResponse(response: APIResponse<BankLoginResponse>) {
        hideLoading()
        if (response is SuccessResponse) {
            // A success with a null loginUrl only hides the loading indicator and opens nothing.
            response.value.loginUrl?.let {
                activityActions.postValue { activity: FragmentActivity ->
                    mainNavigator.openBankLoginUrl(activity, it)
                }
            }
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }


    fun loadConfigBanks(supportableBanks: SupportableBanksResponse) {

        // The supported list travels with the request so onGetConfigBanksList can filter by it.
        getConfigBankListUseCase.executeAndKeepRequest( disposables, supportableBanks, this::onGetConfigBanksList, this::onTokenExpired)

    }

    fun loadSupportableBanks() {
        supportableBanksRequestUseCase.execute(disposables, this::onSupportableBanksResponse, this::onTokenExpired)
    }

    fun onSupportableBanksResponse(response: APIResponse<SupportableBanksResponse>) {
        if (response is SuccessResponse) {
            // A null or empty supported list ends the chain, so configBanksLiveData keeps its
            // previous value.
            response.value?.let {
                if (it.isNotEmpty()) {
                    loadConfigBanks(it)
                }
            }
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }

    fun onGetConfigBanksList(response: APIResponse<List<ConfigBank>>, supportableBanks: SupportableBanksResponse) {
        // For example, configured banks with ids A, B and C against supported ids A and C publish
        // only A and C, in the configured order.
        if (response is SuccessResponse) {
            // Keep only the configured banks that are in the supported list
            configBanksLiveData.value = response.value.filter { supportableBanks.contains(it.id) }
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }

    fun selectBank(bankId: String) {
        selectedBankId = bankId
        loadBankAccountList(bankId)
    }

    fun retryBankAccounts() {
        loadBankAccountList(selectedBankId)
    }


    fun showProgress() {
        // progress is a SingleLiveEvent, so observers receive this true value as a one-time event.
        progress.value = true
    }


}
