/*
 * The view model drives a list of invited referrals, filtered and split by tab. Each reload
 * fetches the referrals of one status with the current date, code, level and sort filters. A chip
 * click either opens a picker through the navigator or, when that chip's filter is already set,
 * clears it, reloads and emits chipEvent with false. Picker callbacks store the choice, reload and
 * emit chipEvent with true for the chip remembered in selectedChip. Codes and investment levels
 * are loaded once at startup and feed the code and level dialogs, and a request counter lets only
 * the newest referrals request update the list.
 */
package digital.kian.kiandigital.ui.referral

import ak.Navigator
import androidx.lifecycle.MutableLiveData
import com.google.android.material.chip.Chip
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import digital.kian.kiandigital.data.model.referral.ReferralsResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import referral.CodeUseCase
import usecase.InvestmentLevelUseCase
import tb.ReferralsUseCase
import executor.execute

class ReferralInvitedListViewModel(
    private var referralsUseCase: ReferralsUseCase,
    private var codeUseCase: CodeUseCase,
    private var investmentLevelUseCase: InvestmentLevelUseCase,
    private var navigator: Navigator
) : BaseViewModel() {

    /**
     * Starts at 0, so the first reload from init fetches in-progress referrals; reload reads it on
     * every call to pick the status.
     */
    val tabIndex = MutableLiveData<Int>(0)

    /**
     * Each chip click sets this before any dialog opens, and every setter below reads it with !!,
     * so a setter called before any chip click throws.
     */
    private val selectedChip = MutableLiveData<Chip>()

    /**
     * Holds at most one element, since each successful code response replaces the list with a new
     * one holding that single CodeResponse.
     */
    val codes = MutableLiveData<MutableList<CodeResponse>?>()
    val investmentLevel = MutableLiveData<InvestmentLevelResponse>()
    val referrals = MutableLiveData<List<ReferralsResponse.Content>?>()

    /**
     * Null means no date range, and onDateChipClicked checks only startDate to choose between
     * opening the picker and clearing both dates.
     */
    private val startDate = MutableLiveData<Long?>()
    private val endDate = MutableLiveData<Long?>()
    private val codeFilter = MutableLiveData<String?>()
    private val levelFilter = MutableLiveData<String?>()
    private val sortOrder = MutableLiveData<String?>()
    /**
     * The three sort fields are kept mutually exclusive: each sort setter sets one of sortOrder,
     * createDateSelected and expireDateSelected and nulls the other two, and the booleans are only
     * ever true or null.
     */
    private val createDateSelected = MutableLiveData<Boolean?>()
    private val expireDateSelected = MutableLiveData<Boolean?>()

    /**
     * Incremented by every referrals fetch. A response is applied only if its captured id still
     * equals this counter, so with requests 1 and 2 in flight, a late reply to 1 is dropped.
     */
    private var referralsRequestId = 0

    /**
     * The Boolean tells whether the chip's filter is now active (true after a choice, false after
     * clearing).
     */
    val chipEvent = SingleLiveEvent<Pair<Chip, Boolean>>()

    /**
     * Order matters only in that reload runs with tabIndex 0 and every filter null, giving an
     * unfiltered in-progress list.
     */
    init {
        reload()
        fetchCodes()
        fetchInvestmentLevels()
    }

    private fun onCodeResponse(value: APIResponse<CodeResponse>) {
        when (value) {
            is SuccessResponse<CodeResponse> -> {
                // A new list is assigned before adding, so any earlier code is discarded rather
                // than appended to.
                codes.value = ArrayList()
                codes.value!!.add(value.value)
            }
            is ErrorResponse -> {
            }
        }
    }

    private fun onInvestmentLevelResponse(value: APIResponse<InvestmentLevelResponse>) {
        when (value) {
            is SuccessResponse<InvestmentLevelResponse> -> {
                investmentLevel.value = value.value
            }
            is ErrorResponse -> {
            }
        }
    }

    private fun onReferralsResponse(value: APIResponse<ReferralsResponse>) {
        // Runs for both success and error responses that reach this handler; stale responses never
        // get here.
        hideLoading()
        when (value) {
            is SuccessResponse<ReferralsResponse> -> {
                // The list takes the response content as is, so null content leaves referrals
                // null.
                referrals.value = value.value.content
            }
            is ErrorResponse -> {
            }
        }
    }

    private fun fetchCodes() {
        execute(
            codeUseCase,
            scope,
            onSuccess = { onCodeResponse(it) },
            onError = { onTokenExpired(it) })
    }

    private fun fetchInvestmentLevels() {
        execute(
            investmentLevelUseCase,
            scope,
            onSuccess = { onInvestmentLevelResponse(it) },
            onError = { onTokenExpired(it) })
    }

    fun onDateChipClicked(chip: Chip) {
        selectedChip.value = chip

        // A null start date means no range is active, so the range picker opens; otherwise the
        // click clears both dates.
        if (startDate.value == null) {
            // activityActions supplies the activity as it, which the navigator needs to show the
            // picker.
            activityActions.post {
                navigator.showDateRangePicker(it) {
                    selectedDate(it)
                }
            }
        } else {

            startDate.value = null
            endDate.value = null

            reload()

            chipEvent.value = Pair(chip, false)

        }
    }

    fun onReferralClicked(item: ReferralsResponse.Content) {
        activityActions.post {
            val id = item.id
            // Items without an id are ignored; the id is widened to Long for the detail screen.
            if (id != null) {
                navigator.openReferralDetail(it, id.toLong())
            }
        }
    }

    /**
     * The level dialog opens only once investmentLevel has loaded.
     */
    fun onLevelChipClicked(chip: Chip) {
        selectedChip.value = chip

        if (levelFilter.value == null) {
            activityActions.post {
                // If levels have not loaded yet, nothing opens and the chip state stays unchanged.
                investmentLevel.value?.let { levels ->
                    navigator.showLevelFilterDialog(
                        it, { setLevelFilter(it) },
                        levels
                    )
                }
            }
        } else {
            levelFilter.value = null

            reload()

            chipEvent.value = Pair(chip, false)
        }
    }

    fun onSortChipClicked(chip: Chip) {
        selectedChip.value = chip

        // Sorting counts as active if any of the three sort fields is set, so one click clears all
        // three.
        if (sortOrder.value == null && createDateSelected.value == null && expireDateSelected.value == null) {
            activityActions.post {
                // The four callbacks map in order to descending, ascending, create date and expire
                // date.
                navigator.showSortDialog(
                    it, {
                        setDescDirection()
                    }, {
                        setAscDirection()
                    }, {
                        setCreateDate()
                    }, {
                        setExpireDate()
                    })
            }
        } else {
            sortOrder.value = null
            createDateSelected.value = null
            expireDateSelected.value = null

            reload()

            chipEvent.value = Pair(chip, false)
        }
    }

    fun selectedDate(result: Pair<Long, Long>) {
        startDate.value = result.first
        endDate.value = result.second

        reload()

        // Pairs the result with the chip that opened the picker, captured earlier in selectedChip.
        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun setAscDirection() {
        sortOrder.value = "ASC"
        createDateSelected.value = null
        expireDateSelected.value = null

        reload()

        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun setCodeFilter(code: String) {
        codeFilter.value = code

        reload()

        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun setCreateDate() {
        sortOrder.value = null
        createDateSelected.value = true
        expireDateSelected.value = null

        reload()

        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun setDescDirection() {
        sortOrder.value = "DESC"
        createDateSelected.value = null
        expireDateSelected.value = null

        reload()

        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun setExpireDate() {
        sortOrder.value = null
        createDateSelected.value = null
        expireDateSelected.value = true

        reload()

        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun setLevelFilter(code: String) {
        levelFilter.value = code

        reload()

        chipEvent.value = Pair(selectedChip.value!!, true)
    }

    fun fetchCompletedReferrals() {
        showLoading()

        // Sends 0, 100 and the status with every current filter value, nulls included, so null
        // filters pass through to the use case unchanged.
        val useCase = referralsUseCase.fetch(
            0,
            100,
            "COMPLETED",
            startDate.value,
            endDate.value,
            codeFilter.value,
            levelFilter.value,
            sortOrder.value,
            createDateSelected.value,
            expireDateSelected.value
        )

        // The id is captured before execute so the callback compares against the value for this
        // exact request.
        val requestId = ++referralsRequestId

        execute(
            useCase,
            scope,
            onSuccess = { if (requestId == referralsRequestId) onReferralsResponse(it) },
            onError = { onTokenExpired(it) })
    }

    fun fetchExpiredReferrals() {
        showLoading()

        val useCase = referralsUseCase.fetch(
            0,
            100,
            "EXPIRED",
            startDate.value,
            endDate.value,
            codeFilter.value,
            levelFilter.value,
            sortOrder.value,
            createDateSelected.value,
            expireDateSelected.value
        )

        val requestId = ++referralsRequestId

        execute(
            useCase,
            scope,
            onSuccess = { if (requestId == referralsRequestId) onReferralsResponse(it) },
            onError = { onTokenExpired(it) })
    }

    // Tab 0 shows in-progress referrals, tab 1 expired ones, any other tab completed ones.
    fun reload() {
        // A null tabIndex also falls to the else branch and fetches completed referrals.
        when {
            tabIndex.value == 0 -> {
                fetchInProgressReferrals()
            }
            tabIndex.value == 1 -> {
                fetchExpiredReferrals()
            }
            else -> {
                fetchCompletedReferrals()
            }
        }
    }

    fun fetchInProgressReferrals() {
        showLoading()

        val useCase = referralsUseCase.fetch(
            0,
            100,
            "IN_PROGRESS",
            startDate.value,
            endDate.value,
            codeFilter.value,
            levelFilter.value,
            sortOrder.value,
            createDateSelected.value,
            expireDateSelected.value
        )

        val requestId = ++referralsRequestId

        execute(
            useCase,
            scope,
            onSuccess = { if (requestId == referralsRequestId) onReferralsResponse(it) },
            onError = { onTokenExpired(it) })
    }

    /**
     * The code dialog opens only once codes have loaded.
     */
    fun onCodeChipClicked(chip: Chip) {
        selectedChip.value = chip

        // A null code filter opens the dialog; the dialog only appears once codes has loaded.
        if (codeFilter.value == null) {
            activityActions.post {
                codes.value?.let { codeList ->
                    navigator.showCodeFilterDialog(
                        it, { setCodeFilter(it) },
                        codeList
                    )
                }
            }
        } else {
            // Clearing resets only the code filter; dates, level and sort stay as they were for
            // the reload.
            codeFilter.value = null

            reload()

            chipEvent.value = Pair(chip, false)
        }
    }

}
