/*
 * Loads the withdrawable score and a first batch of referrals when created. The score fills
 * balanceText with a formatted amount and fills amount. The referral response fills the list or
 * turns on emptyState. User actions post navigation through activityActions so the navigator gets
 * the current activity. openWithdrawConfirmation passes the current amount, which stays 0 until a
 * score arrives.
 */
package digital.kian.kiandigital.ui.referral

import navigation.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.referral.ReferralsResponse
import digital.kian.kiandigital.data.model.referral.ScoreResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import digital.kian.kiandigital.util.resource.ResourceProvider
import tb.ReferralsUseCase
import referral.ScoreUseCase

class WithdrawDetailsViewModel(
    private val scoreUseCase: ScoreUseCase,
    private val referralsUseCase: ReferralsUseCase,
    private val resource: ResourceProvider,
    private val navigator: Navigator
) : BaseViewModel() {
    val balanceText = MutableLiveData("۰ ریال")
    val amount = MutableLiveData(0L)
    val referrals = MutableLiveData<List<ReferralsResponse.Content>>()
    val emptyState = MutableLiveData(false)

    init {
        emptyState.setValue(false)
        loadScore()
        loadReferrals()
    }

    /**
     * Called with fixed arguments 0 and 5. Loading is hidden in onReferralsResponse.
     */
    private fun loadReferrals() {
        showLoading()
        referralsUseCase.withParams(
            0,
            5,
        ).execute(
            disposables,
            ::onReferralsResponse,
            ::onTokenExpired
        )
    }

    /**
     * emptyState is turned on for an error or for a null or empty list, and it is never set back
     * to false here. After one empty result it stays on for the life of this ViewModel.
     */
    private fun onReferralsResponse(response: APIResponse<ReferralsResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                referrals.setValue(response.value.content)
                val referralsList = referrals.getValue()
                if (referralsList.isNullOrEmpty()) {
                    emptyState.setValue(true)
                }
            }

            is ErrorResponse -> {
                emptyState.setValue(true)
            }
        }
    }

    private fun onScoreResponse(response: APIResponse<ScoreResponse>) {
        when (response) {
            is SuccessResponse -> {
                // A null withdrawableScore changes nothing, so balanceText and amount keep their
                // earlier values.
                response.value.withdrawableScore?.toLong()?.also {
                    balanceText.setValue(ActivityHelper.formatAmount(it, resource))
                    amount.setValue(it)
                }
            }

            is ErrorResponse -> {
            }
        }
    }

    /**
     * Public so the screen can refresh the score. Unlike loadReferrals, it shows no loading
     * indicator.
     */
    fun loadScore() {
        scoreUseCase.execute(disposables, ::onScoreResponse, ::onTokenExpired)
    }

    fun onReferralSelected(item: ReferralsResponse.Content) {
        activityActions.post {
            // A referral without an id opens nothing. Otherwise its id is passed as a Long.
            item.id?.let { referralId -> navigator.openReferralDetails(it, referralId.toLong()) }
        }
    }

    fun openWithdrawInfo() {
        activityActions.post {
            navigator.openWithdrawInfo(it)
        }
    }

    fun openWithdrawHistory() {
        activityActions.post {
            navigator.openWithdrawHistory(it)
        }
    }

    fun openWithdrawConfirmation() {
        activityActions.post {
            // The !! holds because amount starts at 0L and is only ever set to a non-null value.
            navigator.openWithdraw(it, amount.getValue()!!)
        }
    }
}
