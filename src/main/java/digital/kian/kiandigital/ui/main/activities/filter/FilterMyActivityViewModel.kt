/*
 * Backs the activity filter dialog. It loads a list of other items through a use case, maps them
 * into filter entries, places a "without filter" entry and the current user at the front, and
 * publishes the list. The user's picks for transaction status and query are held in LiveData, and
 * applyFilter passes them to the dialog's listener. The profile loads remotely first and falls
 * back to the local copy on error; the user entry appears only if the profile is set before the
 * list response arrives.
 */
package digital.kian.kiandigital.ui.main.activities.filter

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.ui.base.BaseViewModel
import repository.MainOtpTokenRepository
import filteritems.FilterItem
import filteritems.OtherItemMapper
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import others.GetOthersListUseCase
import profile.GetLocalProfileUseCase
import profile.GetRemoteProfileUseCase

class FilterMyActivityViewModel(
    private val getOthersListUseCase: GetOthersListUseCase,
    private val otherItemMapper: OtherItemMapper,
    private val getRemoteProfileUseCase: GetRemoteProfileUseCase,
    private val getLocalProfileUseCase: GetLocalProfileUseCase,
    private val mainOtpTokenRepository: MainOtpTokenRepository,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Set only by a successful profile response; addCurrentUserItem checks isInitialized before
     * reading it, so a list response arriving first simply leaves the user entry out.
     */
    lateinit var profile: Profile
    private var listener: FilterMyActivityDialog.FilterListener? = null
    /**
     * Starts at ALL, so applying the filter without picking a status still reports ALL.
     */
    private var transactionStatus = MutableLiveData<TransactionStatus>(digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus.ALL)
    /**
     * Fired with true once the filter is applied, so observers can react, for example by closing
     * the dialog.
     */
    private val filterApplied = SingleLiveEvent<Boolean>(false)
    private val othersLoading = MutableLiveData<Boolean>(false)
    private val refreshing = MutableLiveData<Boolean>(false)
    /**
     * One list reused across responses and handed directly to filterItemsData, so a later
     * successful response rebuilds the same list that observers already hold.
     */
    private val filterItems = ArrayList<FilterItem>()
    private val filterItemsData = MutableLiveData<List<FilterItem>>()
    private var searchQuery = MutableLiveData<String>()

    private fun addEmptyFilterItem() {
        filterItems.add(
            0,
            FilterItem(
                resourceProvider.getString(R.string.empty),
                resourceProvider.getString(R.string.without_filter),
                false
            )
        )
    }

    // The current user is placed right after the "without filter" item.
    private fun addCurrentUserItem() {
        // Without a token or a loaded profile, no user entry is inserted, and the list holds just
        // the empty entry followed by the mapped items.
        if (tokenRepository.hasToken() && ::profile.isInitialized) {
            filterItems.add(
                1,
                FilterItem(
                    tokenRepository.getUserId(),
                    "${profile.firstName} ${profile.lastName}",
                    false
                )
            )
        }
    }

    private fun getLocalProfileResponse(response: APIResponse<Profile>) {
        if (response is SuccessResponse) {
            profile = response.value
        } else if (response is ErrorResponse) {
        }
    }

    private fun getRemoteProfileResponse(response: APIResponse<Profile>) {
        if (response is SuccessResponse) {
            profile = response.value
        } else if (response is ErrorResponse) {
            // A failed remote fetch falls back to the locally stored profile. That call checks
            // mainOtpTokenRepository rather than tokenRepository.
            loadLocalProfile()
        }
    }

    fun onGetOthersListResponse(response: APIResponse<List<OtherItem>>) {
        // Both flags are cleared before the outcome is checked, so the spinners stop on success
        // and on error alike.
        othersLoading.setValue(false)
        refreshing.setValue(false)

        if (response is SuccessResponse) {
            // Entries from earlier successful responses are cleared before the mapped items are
            // added to the same list.
            filterItems.clear()
            filterItems.addAll(response.value.map { otherItem ->
                otherItemMapper.map(otherItem)
            })

            addEmptyFilterItem()
            // Inserts at index 1, so it must run after addEmptyFilterItem. Mapped [A, B] becomes
            // [empty, A, B] and then [empty, user, A, B]. If the mapped list were empty and this
            // ran first, insertion at index 1 would throw IndexOutOfBoundsException.
            addCurrentUserItem()

            filterItemsData.setValue(filterItems)
        } else if (response is ErrorResponse) {
            refreshing.setValue(false)
        }
    }

    fun setTransactionStatus(status: TransactionStatus) {
        transactionStatus.setValue(status)
    }

    fun filterByQuery(query: String?) {
        // Selection is changed in place: the entry whose id equals the query becomes selected and
        // every other entry is cleared. If the list has not loaded yet, nothing is marked.
        filterItemsData.getValue()?.forEach { filterItem ->
            filterItem.selected = filterItem.id == query
        }

        searchQuery.setValue(query)
    }

    fun applyFilter() {
        // The values may be null, since searchQuery has no initial value. With no listener set,
        // only the filterApplied event fires.
        listener?.onFilterApplied(transactionStatus.getValue(), searchQuery.getValue())

        filterApplied.setValue(true)
    }

    fun loadLocalProfile() {
        if (mainOtpTokenRepository.hasToken()) {
            getLocalProfileUseCase.execute(disposables,
                this::getLocalProfileResponse,
                this::onTokenExpired,
                this::showErrorMessage)
        }
    }

    fun loadOthersList() {
        // Without a token nothing is requested and the loading flags stay false. No error callback
        // is passed, unlike the profile loads.
        if (tokenRepository.hasToken()) {
            othersLoading.setValue(true)
            refreshing.setValue(true)

            getOthersListUseCase.execute(
                disposables,
                this::onGetOthersListResponse,
                this::onTokenExpired,
                null)
        }
    }

    fun loadRemoteProfile() {
        if (tokenRepository.hasToken()) {
            getRemoteProfileUseCase.execute(disposables,
                this::getRemoteProfileResponse,
                this::onTokenExpired,
                this::showErrorMessage)
        }
    }

    fun getTransactionStatus() = transactionStatus

    fun setListener(listener: FilterMyActivityDialog.FilterListener?) {
        this.listener = listener
    }

    fun getFilterApplied() = filterApplied

    fun getRefreshing() = refreshing

    fun getOthersLoading() = othersLoading

    fun getFilterItems(): MutableLiveData<List<FilterItem>> = filterItemsData

    fun getSearchQuery() = searchQuery
}
