/*
 * Loads a filtered list of wallet transactions through the use case and exposes the rows, the
 * loading state and three visibility flags (content, filtered-empty, no-results) as LiveData. Chip
 * clicks either clear an active filter or open a navigator picker. The picker's callback then sets
 * the filter value. Every filter change resets paging to page 0 and reloads. Each response passes
 * through a request-id check before onResponse updates the list and chooses which view to show.
 */
package digital.kian.kiandigital.ui.referral

import ak.Navigator
import androidx.lifecycle.MutableLiveData
import com.google.android.material.chip.Chip
import paging.PageState
import digital.kian.kiandigital.data.model.referral.UserWalletResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import tb.UserWalletUseCase

class ReferralTransactionsHistoryViewModel(
    private val userWalletUseCase: UserWalletUseCase,
    private val navigator: Navigator
) : BaseViewModel() {

    /**
     * Every filter change resets page to 0 and isLastPage to false before reloading, so a new
     * query always starts from the first page.
     */
    val loadingState = PageState(0, false, SingleLiveEvent(false))
    val transactions = MutableLiveData<List<UserWalletResponseModel.Content>>()
    val startDate = MutableLiveData<Long?>()
    val endDate = MutableLiveData<Long?>()
    val sortDirection = MutableLiveData<String?>()
    val rewardType = MutableLiveData<String?>()

    /**
     * Carries the chip and whether its filter is now active: true after a picker sets a value,
     * false after a click clears it.
     */
    val filterEvent = SingleLiveEvent<Pair<Chip, Boolean>>()
    /**
     * Remembers the chip that opened a picker. The picker callbacks read it with !!, so they must
     * only run after one of the chip click handlers has set it.
     */
    private val selectedChip = MutableLiveData<Chip>()
    private val transactionClickEvent = SingleLiveEvent<UserWalletResponseModel.Content>()
    val showContent = MutableLiveData(false)

    val showFilterEmpty = MutableLiveData(false)

    val showNoResults = MutableLiveData(false)

    /**
     * Incremented on every load so that only the newest request's response is applied.
     */
    private var transactionsRequestId = 0

    init {

        // The first load runs with no filters, because every filter LiveData starts out null.
        loadTransactions()
    }

    private fun applyLastPageFlag(result: UserWalletResponseModel) {
        // If the server sends no last flag, the current isLastPage value stays as it is.
        val isLast = result.last ?: return
        loadingState.isLastPage = isLast
    }

    private fun onResponse(response: APIResponse<UserWalletResponseModel>) {
        hideLoading()

        val loading = loadingState.loading
        loading.setValue(false)

        when (response) {
            is SuccessResponse -> {
                val result = response.value

                // Replaces the list with this page's content rather than appending to it.
                transactions.setValue(result.content)

                applyLastPageFlag(result)

                // An empty first page means either no history at all or no match for the active filters
                if (transactions.getValue()!!.isEmpty() && loadingState.page == 0) {

                    showContent.setValue(false)

                    // For example, an empty page 0 with only sortDirection set to ASC shows the
                    // filtered-empty view, not the no-results view.
                    if (startDate.getValue() == null && endDate.getValue() == null
                        && rewardType.getValue() == null && sortDirection.getValue() == null
                    ) {
                        showFilterEmpty.setValue(false)
                        showNoResults.setValue(true)
                    } else {
                        showFilterEmpty.setValue(true)
                        showNoResults.setValue(false)
                    }
                } else {
                    showContent.setValue(true)
                    showFilterEmpty.setValue(false)
                    showNoResults.setValue(false)
                }
            }

            is ErrorResponse -> {

            }
        }
    }

    fun loadTransactions() {
        showLoading()

        loadingState.loading.setValue(true)

        // If request 1 is still pending when a filter change starts request 2, then request 1's
        // response sees 1 != 2 and is dropped.
        val requestId = ++transactionsRequestId

        userWalletUseCase.getUserWallet(
            loadingState.page,
            startDate.getValue(),
            endDate.getValue(),
            rewardType.getValue(),
            sortDirection.getValue()
        ).execute(disposables, { if (requestId == transactionsRequestId) onResponse(it) },
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    fun onDateChipClicked(chip: Chip) {
        selectedChip.setValue(chip)
        // Only startDate is checked, but both dates are cleared, because selectedDate always sets
        // the two dates together.
        if (startDate.getValue() != null) {

            startDate.setValue(null)
            endDate.setValue(null)

            loadingState.isLastPage = false
            loadingState.page = 0
            loadTransactions()

            filterEvent.setValue(Pair(chip, false))
        } else {
            // The picker returns the chosen start and end values to selectedDate.
            activityActions.post {
                navigator.showDatePicker(it, ::selectedDate)
            }
        }
    }

    /**
     * Follows the same toggle pattern as the date chip. The picker gets three callbacks, and each
     * one sets one fixed reward type.
     */
    fun onRewardTypeChipClicked(chip: Chip) {
        selectedChip.setValue(chip)
        if (rewardType.getValue() != null) {
            rewardType.setValue(null)

            loadingState.isLastPage = false
            loadingState.page = 0
            loadTransactions()

            filterEvent.setValue(Pair(chip, false))
        } else {
            activityActions.post {
                navigator.showRewardTypePicker(
                    it,
                    ::setRewardTypeReferral,
                    ::setRewardTypeContractOnFundAssetBalance,
                    ::setRewardTypeWithdraw
                )
            }
        }
    }

    fun onDirectionChipClicked(chip: Chip) {
        selectedChip.setValue(chip)
        // A second click on an active direction chip removes the sort, so the request is sent with
        // a null direction.
        if (sortDirection.getValue() != null) {

            sortDirection.setValue(null)

            loadingState.isLastPage = false
            loadingState.page = 0
            loadTransactions()

            filterEvent.setValue(Pair(chip, false))
        } else {
            activityActions.post {
                navigator.showDirectionPicker(it, ::setDescDirection, ::setAscDirection)
            }
        }
    }

    fun selectedDate(result: Pair<Long, Long>) {

        startDate.setValue(result.first)
        endDate.setValue(result.second)

        loadingState.isLastPage = false
        loadingState.page = 0
        loadTransactions()

        // Marks the chip that opened the picker as active, after the reload has already started.
        filterEvent.setValue(Pair(selectedChip.getValue()!!, true))
    }

    fun setAscDirection() {
        sortDirection.setValue("ASC")

        loadingState.isLastPage = false
        loadingState.page = 0
        loadTransactions()

        filterEvent.setValue(Pair(selectedChip.getValue()!!, true))
    }

    fun setDescDirection() {
        sortDirection.setValue("DESC")

        loadingState.isLastPage = false
        loadingState.page = 0
        loadTransactions()

        filterEvent.setValue(Pair(selectedChip.getValue()!!, true))
    }

    /**
     * Like the other setters, this sets one filter value, resets paging, reloads and then flags
     * the selected chip as active.
     */
    fun setRewardTypeWithdraw() {
        rewardType.setValue("WITHDRAW")

        loadingState.isLastPage = false
        loadingState.page = 0
        loadTransactions()

        filterEvent.setValue(Pair(selectedChip.getValue()!!, true))
    }

    fun setRewardTypeContractOnFundAssetBalance() {
        rewardType.setValue("CONTRACT_ON_FUND_ASSET_BALANCE")

        loadingState.isLastPage = false
        loadingState.page = 0
        loadTransactions()

        filterEvent.setValue(Pair(selectedChip.getValue()!!, true))
    }

    fun setRewardTypeReferral() {
        rewardType.setValue("REFERRAL")

        loadingState.isLastPage = false
        loadingState.page = 0
        loadTransactions()

        filterEvent.setValue(Pair(selectedChip.getValue()!!, true))
    }
}
