/*
 * Drives the referral screen through a chain of use cases. refresh resets all LiveData state,
 * loads the user's name and fetches events. A non-empty event list leads to fetching the referral
 * code and then the score, while an empty list goes straight to the score. Results reach the view
 * through LiveData flags and values, and navigation and sharing are sent as activity actions to
 * the navigator. Loading is shown once in refresh and hidden by the callback that ends each
 * branch, and token expiry in any request goes to onTokenExpired.
 */
package digital.kian.kiandigital.ui.referral

import navigation.Navigator
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.referral.CodeResponse
import digital.kian.kiandigital.data.model.referral.EventsResponse
import digital.kian.kiandigital.data.model.referral.ScoreResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import referral.CodeUseCase
import referral.EventsUseCase
import referral.ScoreUseCase
import profile.GetLocalProfileUseCase
import profile.GetRemoteProfileUseCase

class ReferralViewModel(
    val navigator: Navigator,
    private val codeUseCase: CodeUseCase,
    private val eventsUseCase: EventsUseCase,
    private val scoreUseCase: ScoreUseCase,
    private val resource: ResourceProvider,
    private val getRemoteProfileUseCase: GetRemoteProfileUseCase,
    private val getLocalProfileUseCase: GetLocalProfileUseCase
): BaseViewModel() {
    /**
     * Filled by loadProfile and used as the first format argument of the share message.
     */
    private val userName = MutableLiveData("")
    val noEventsError = MutableLiveData(false)
    val requestError = MutableLiveData(false)
    /**
     * Zero placeholder until a score arrives, restored by refresh so the previous result is not
     * shown.
     */
    val score = MutableLiveData(
        ScoreResponse(
            0L, 0L, 0
        )
    )
    val scoreLoaded = MutableLiveData(false)
    val code = MutableLiveData<CodeResponse?>()
    val expiredCode = MutableLiveData<CodeResponse?>()
    val codeEmpty = MutableLiveData(false)
    val codeEvent = SingleLiveEvent<Boolean>()
    val shareEvent = SingleLiveEvent<Boolean>()
    val dialogEvent = SingleLiveEvent<Boolean>()

    private fun onCodeResponse(response: APIResponse<CodeResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // A null or empty code only sets codeEmpty, and no score is fetched on this
                // branch.
                if (response.value.code.isNullOrEmpty())
                    codeEmpty.setValue(true)
                else {
                    // A code past its expiration date is published separately
                    if (response.value.expirationDateEpoch!! < response.value.currentDateEpoch!!)
                        // Both epochs are unwrapped with !!, so a non-empty code must arrive with
                        // both dates set.
                        expiredCode.setValue(response.value)
                    else
                        code.setValue(response.value)

                    // Loading is already hidden at this point, so the score uses the handler that
                    // neither hides loading nor raises an error flag.
                    scoreUseCase.execute(
                        disposables,
                        ::onScoreResponseAtThenEnd,
                        ::onTokenExpired
                    )
                }
            }
            is ErrorResponse -> {
                requestError.setValue(true)
            }
        }
    }

    private fun onEventsResponse(response: APIResponse<EventsResponse>) {
        when (response) {
            is SuccessResponse -> {
                // With no events the code request is skipped and only the score is fetched; that
                // handler may still raise noEventsError.
                if (response.value.content.isNullOrEmpty())
                    scoreUseCase.execute(
                        disposables,
                        ::onScoreResponse,
                        ::onTokenExpired
                    )
                else
                    codeUseCase.execute(
                        disposables,
                        ::onCodeResponse,
                        ::onTokenExpired
                    )
            }
            is ErrorResponse -> {
                hideLoading()
                noEventsError.setValue(true)
            }
        }
    }

    private fun onScoreResponse(response: APIResponse<ScoreResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Example: numberOfReferrer 0 raises noEventsError, while null or 3 publishes the
                // score.
                if (response.value.numberOfReferrer == null || response.value.numberOfReferrer != 0L) {
                    score.setValue(response.value)
                    scoreLoaded.setValue(true)
                } else {
                    noEventsError.setValue(true)
                }
            }
            is ErrorResponse -> {
                noEventsError.setValue(true)
            }
        }
    }

    /**
     * A failure here is ignored, which leaves the zero placeholder in place and scoreLoaded false.
     */
    private fun onScoreResponseAtThenEnd(response: APIResponse<ScoreResponse>) {
        when (response) {
            is SuccessResponse -> {
                score.setValue(response.value)
                scoreLoaded.setValue(true)
            }
            is ErrorResponse -> {
                // Nothing
            }
        }
    }

    private fun getRemoteProfileResponse(response: APIResponse<Profile>) {
        when (response) {
            is SuccessResponse -> {
                userName.setValue(response.value.firstName + " " + response.value.lastName)
            }
            is ErrorResponse -> {
                // Nothing
            }
        }
    }

    fun refresh() {
        // Every flag is cleared before the chain starts so that stale results from a previous load
        // are not shown while the new one runs.
        noEventsError.setValue(false)
        requestError.setValue(false)
        score.setValue(
            ScoreResponse(
                0, 0, 0
            )
        )
        scoreLoaded.setValue(false)
        code.setValue(null)
        expiredCode.setValue(null)
        codeEmpty.setValue(false)

        loadProfile()
        showLoading()
        eventsUseCase.execute(
            disposables,
            ::onEventsResponse,
            ::onTokenExpired)
    }

    /**
     * Unlike refresh, this leaves score as it is, starts no request and sets codeEmpty to true
     * rather than false.
     */
    fun clearState() {
        noEventsError.setValue(false)
        requestError.setValue(false)
        scoreLoaded.setValue(false)
        code.setValue(null)
        expiredCode.setValue(null)
        codeEmpty.setValue(true)
    }

    fun shareReferral() {
        val shareText = resource.getString(R.string.share_referral)
        // The !! requires a code in code, so this must only be called after onCodeResponse has
        // published a code that has not expired. A code that is only in expiredCode does not
        // satisfy this.
        val shareMessage = String.format(
            shareText,
            userName.getValue(),
            code.getValue()!!.code
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareMessage
        )
        // The lambda receives the activity when the action is delivered, and the navigator uses it
        // to start the share.
        activityActions.send {
            navigator.share(it, shareIntent, shareMessage)
        }
    }

    fun loadProfile() {
        // With a token the name comes from the remote profile. Without one it comes from the name
        // stored with the OTP token.
        if (tokenRepository.hasToken()) {
            getRemoteProfileUseCase.execute(
                disposables,
                ::getRemoteProfileResponse,
                ::onTokenExpired
            )
        } else {
            userName.setValue(otpTokenRepository.getUserName())
        }
    }

    fun showRewards() {
        activityActions.send { navigator.navigateToRewards(it) }
    }

    fun showHistory() {
        activityActions.send { navigator.navigateToHistory(it) }
    }

    fun showInvite() {
        activityActions.send { navigator.navigateToInvite(it) }
    }

    fun showWithdraw() {
        activityActions.send { navigator.navigateToWithdraw(it) }
    }
}
