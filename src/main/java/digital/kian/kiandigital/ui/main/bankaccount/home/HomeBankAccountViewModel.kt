/*
 * Drives the bank-account home screen: it loads the configured bank list, then the user's
 * activated accounts, and fills each account's name and logo from the matching configured bank.
 * All results go into the shared BankAccountUiState, whose loading, showError and errorMessage
 * fields are set by several callbacks. Clicks on funds, help items and accounts become navigation
 * requests that are posted to activityActions and run against a fragment. Setting a source through
 * setSourceAndLoad stores it for a later bank login request and starts the profile and help loads.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountListResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpBankAccountResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpListBankAccountResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import ab.GetConfigBankListUseCase
import navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import digital.kian.kiandigital.util.resource.ResourceProvider
import bankstate.BankAccountUiState
import bankaccount.ActivatedBankAccountUseCase
import usecase.BankLoginUseCase
import bankaccount.GetHelpBankAccountUseCase

class HomeBankAccountViewModel(
    val state: BankAccountUiState,
    private val activatedBankAccountUseCase: ActivatedBankAccountUseCase,
    private val getConfigBankListUseCase: GetConfigBankListUseCase,
    private val bankLoginUseCase: BankLoginUseCase,
    private val mainNavigator: Navigator,
    private val getHelpBankAccountUseCase: GetHelpBankAccountUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    val guestDescription: MutableLiveData<String> =
        MutableLiveData(resourceProvider.getString(R.string.bank_account_guest_description))
    val guestRegisterFunds: MutableLiveData<String> = MutableLiveData(resourceProvider.getString(R.string.bank_account_guest_user_register_funds))
    /**
     * Source given to setSourceAndLoad, kept until startBankLogin sends it with the login request;
     * null when no source was passed.
     */
    private var pendingSource: String? = null
    val fundList: MutableLiveData<MutableList<HomeFundModel>> = MutableLiveData(mutableListOf())

    /**
     * An empty or null fundList opens the funds page with an empty list; a list with any entries
     * opens the fund list page instead.
     */
    fun onFundsClicked() {
        if (fundList.value.isNullOrEmpty()) {
            activityActions.post { fragment ->
                mainNavigator.openFundsWithList(fragment, fundList.value ?: mutableListOf())
            }
        } else {
            openFundList()
        }
    }

    fun openFundList() {
        activityActions.post { fragment ->
            mainNavigator.openFundListPage(fragment)
        }
    }

    fun onActivatedAccountClicked(activatedBankAccountResponse: ActivatedBankAccountResponse) {
        // Accounts without a bankId are ignored, so no login request is sent for them.
        val bankId = activatedBankAccountResponse.bankId ?: return
        startBankLogin(bankId)
    }

    fun openActivatedAccount(activatedBankAccountResponse: ActivatedBankAccountResponse) {
        // Nothing opens until loadProfile has posted a full name; an empty string still counts as
        // present and opens the page.
        val fullName = state.userFullName.value ?: return
        activityActions.post { fragment ->
            mainNavigator.openBankAccountDetail(
                fragment = fragment,
                activatedBankAccount = activatedBankAccountResponse,
                fullName = fullName
            )
        }
    }

    /**
     * Begins the two-step chain, since activated accounts are requested only after the config
     * banks succeed; loading stays true across both requests.
     */
    fun loadConfigBanks() {
        state.loading.value = true
        state.showError.value = false
        getConfigBankListUseCase.execute(
            disposables,
            ::onGetConfigBankListResponse,
            ::onTokenExpired
        )
    }

    /**
     * Only stores the source; the bank login that uses it starts later, from
     * onActivatedAccountClicked.
     */
    fun setSourceAndLoad(source: String? = null) {
        pendingSource = source
        loadProfile()
        loadHelpBankAccounts()
    }

    fun openHelpItem(item: HelpBankAccountResponse) {
        val pageId = item.pageId ?: return
        val title = item.text ?: return
        activityActions.post { fragment ->
            mainNavigator.openHelpPage(fragment, pageId, title)
        }
    }

    private fun loadProfile() {
        // The profile read runs on the IO dispatcher, so results go out through postValue instead
        // of setting value directly.
        GlobalScope.launch {
            launch(Dispatchers.IO) {
                val profile = profileDao.getProfile()
                // A missing profile posts an empty name, but a profile with either part empty
                // posts nothing and leaves the previous value.
                if (profile != null) {
                    // The full name is only published when both parts are present
                    if (!profile.firstName.isNullOrEmpty() && !profile.lastName.isNullOrEmpty()) {
                        // For example, first name "A" and last name "B" give "A B".
                        state.userFullName.postValue(profile.firstName + " " + profile.lastName)
                    }
                } else {
                    state.userFullName.postValue("")
                }
            }
        }
    }


    private fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        when (response) {
            is SuccessResponse -> {
                (state.configBankList as MutableLiveData<List<ConfigBank>>).postValue(response.value)
                // The activated accounts are fetched only after a successful config response, so
                // their names can be matched against this list.
                loadActivatedBankAccounts()
            }

            is ErrorResponse -> {
                // A failure here ends the chain, so loading is cleared here because no
                // activated-account response will follow.
                state.loading.value = false
                state.showError.value = true
                state.errorMessage.value = response.error.message
            }

            else -> Unit
        }
    }

    private fun loadHelpBankAccounts() {
        getHelpBankAccountUseCase.execute(
            disposables,
            ::onGetBlogLinksResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    private fun onGetBlogLinksResponse(response: APIResponse<HelpListBankAccountResponse>) {
        when (response) {
            is SuccessResponse -> {
                state.helpList.value = response.value.data
            }

            is ErrorResponse -> {
                showErrorMessage(response.error)
            }

            else -> Unit
        }
    }

    private fun onGetActivatedBankAccountResponse(response: APIResponse<ActivatedBankAccountListResponse>) {
        // Loading is cleared for every outcome because this is the last step of the
        // loadConfigBanks chain.
        state.loading.value = false
        when (response) {
            is SuccessResponse -> {
                // A success with a null account list returns early, leaving the activated accounts
                // unchanged.
                val responses = response.value.response ?: return
                applyBankNames(responses)
            }

            is ErrorResponse -> {
                state.showError.value = true
                state.errorMessage.value = response.error.message
            }

            else -> Unit
        }

    }

    private fun loadActivatedBankAccounts() {
        activatedBankAccountUseCase.execute(
            disposables,
            ::onGetActivatedBankAccountResponse,
            ::onTokenExpired
        )
    }

    private fun startBankLogin(bankId: String) {
        // Paired with hideLoading at the start of onBankLoginResponse.
        showLoading()
        bankLoginUseCase
            .createRequest(bankId, "exampleapp://bank/login/back-to-app", pendingSource)
            .execute(
                disposables,
                ::onBankLoginResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    private fun onBankLoginResponse(response: APIResponse<BankLoginResponse>) {
        // Loading is hidden before the result is checked, so it ends for success and error alike.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Without a login URL there is nowhere to navigate, so the response is dropped
                // silently.
                val loginUrl = response.value.loginUrl ?: return
                activityActions.post { fragment ->
                    mainNavigator.openBankLogin(fragment, loginUrl)
                }
            }

            is ErrorResponse -> {
                state.showError.value = true
                state.errorMessage.value = response.error.message
            }

            else -> Unit
        }
    }

    /**
     * Publishes the accounts and then fills each one's bankName and bankLogo in place from
     * configBankList by matching bankId to bank id.
     */
    private fun applyBankNames(responses: List<ActivatedBankAccountResponse>) {
        state.activatedBankAccounts.value = responses
        val activatedAccounts = state.activatedBankAccounts.value ?: return
        for (activated in activatedAccounts) {
            // When configBankList is null, every account keeps its current name and logo.
            val bankList = state.configBankList.value ?: continue
            for (bank in bankList) {
                // For example, an account with bankId "7" takes the name and logo of the config
                // bank whose id is "7". If several config banks share that id, the last match
                // wins.
                if (bank.id == activated.bankId) {
                    activated.bankName = bank.name
                    activated.bankLogo = bank.logo
                }
            }
        }
    }
}
