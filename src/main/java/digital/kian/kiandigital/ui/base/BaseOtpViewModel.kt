/*
 * Drives a six-digit one-time-code screen whose digit fields and flags the view binds as LiveData.
 * How a code is requested and verified is plugged in through bindOtpService and
 * bindVerifyOtpService, and these must be called before resendOtp, submitOtp or validateInput use
 * them. startTimer needs timerSeconds set first; it then publishes the remaining time as messages
 * while the spinner stays visible, and hides the spinner once time runs out. validateInput
 * auto-submits the first time the digits are complete and afterwards only enables the verify
 * button. showError and resetErrorState switch the error flag and the field border together.
 */
package digital.kian.kiandigital.ui.base

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import digital.kian.kiandigital.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

import livedata.SingleLiveEvent

import digital.kian.kiandigital.util.resource.ResourceProvider

import digital.kian.kiandigital.util.TimeUtils

open class BaseOtpViewModel(var resourceProvider: ResourceProvider) : BaseViewModel() {
    /**
     * Requests a new code; until bindOtpService sets it, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var otpService: () -> Unit

    lateinit var verifyOtpService: (otpCode: String) -> Unit
    /**
     * Countdown length in seconds, which must be non-null before startTimer because
     * recordExpiryTime dereferences it with !!.
     */
    var timerSeconds = MutableLiveData<Long>()

    /** The code entered was refused. */
    val otpError = MutableLiveData<Boolean>()

    /**
     * Formats seconds as m:ss, so 125 gives 2:05 and 59 gives 0:59. Minutes are neither padded nor
     * capped, so 3600 gives 60:00.
     */
    private fun formatRemainingTime(remainingTimeSeconds: Long): String {
        val remainingSecondsFormatted = remainingTimeSeconds % 60L
        val secondsString = if (remainingSecondsFormatted > 9L) {
            remainingSecondsFormatted.toString()
        }
        else {
            "0$remainingSecondsFormatted"
        }
        val minutes = remainingTimeSeconds / 60L
        return "$minutes:$secondsString"
    }

    // Observable fields for the view
    var digit1 = MutableLiveData("")
    var digit2 = MutableLiveData("")
    var digit3 = MutableLiveData("")
    var digit4 = MutableLiveData("")
    var digit5 = MutableLiveData("")
    var digit6 = MutableLiveData("")

    var progressVisible = MutableLiveData(true)
    var errorVisible = MutableLiveData(false)
    var verifyEnabled = MutableLiveData(false)
    var resendEnabled = MutableLiveData(false)
    var editTextBackground = MutableLiveData<Drawable>(
        resourceProvider.getDrawable(R.drawable.shape_background_edit_text_with_border),
    )
    var statusText = MutableLiveData("")
    var helperText = MutableLiveData("")
    val messageEvent: SingleLiveEvent<String> = SingleLiveEvent("")
    var errorText: MutableLiveData<String> = MutableLiveData(resourceProvider.getString(R.string.incorrect_input_sms))
    /**
     * Set by the first complete code that gets auto-submitted and never reset in this class, so
     * later complete codes only enable the verify button.
     */
    private var otpSent: Boolean = false
    /**
     * Absolute wall-clock time in milliseconds at which the countdown reaches zero.
     */
    private var expiryTimeMillis: Long = 0

    private fun resetErrorState() {
        errorVisible.setValue(false)
        editTextBackground.setValue(
            resourceProvider.getDrawable(R.drawable.shape_background_edit_text_with_border),
        )
    }

    private fun clearDigits() {
        digit1.setValue("")
        digit2.setValue("")
        digit3.setValue("")
        digit4.setValue("")
        digit5.setValue("")
        digit6.setValue("")
    }

    /**
     * The timer calls this on every tick, passing false and an empty string once time runs out.
     */
    private fun setLoadingState(loading: Boolean, message: String) {
        progressVisible.setValue(loading)
        messageEvent.setValue(message)
    }

    /**
     * A null or empty message falls back to the default incorrect-code text. The verify button is
     * disabled and the border switches to the error drawable.
     */
    fun showError(message: String?) {
        if (message.isNullOrEmpty()) {
            errorText.setValue(resourceProvider.getString(R.string.incorrect_input_sms))
        }
        else {
            errorText.setValue(message)
        }
        verifyEnabled.setValue(false)
        errorVisible.setValue(true)
        editTextBackground.setValue(
            resourceProvider.getDrawable(R.drawable.shape_background_edit_text_with_error_border),
        )
    }

    fun bindOtpService(otpService: () -> Unit) {
        this.otpService = otpService
    }

    /**
     * The expiry is computed once at the start, so calling this again restarts the countdown from
     * timerSeconds. Ticks continue after expiry and keep emitting the hidden state until
     * disposables is cleared.
     */
    fun startTimer() {
        recordExpiryTime()
        disposables.add(
            Observable.interval(500, TimeUnit.MILLISECONDS)
                .map { _ ->
                    val remainingTime = TimeUtils.remainingSeconds(expiryTimeMillis)
                    if (remainingTime > 0) {
                        Pair(true, formatRemainingTime(remainingTime))
                    }
                    else {
                        Pair(false, "")
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This runs on the main thread because of observeOn, which LiveData setValue
                    // requires.
                    setLoadingState(it.first, it.second)
                },
        )
    }

    /**
     * Clears the digits and any error before asking for a new code, so the new code is typed into
     * empty fields.
     */
    fun resendOtp() {
        clearDigits()
        resetErrorState()
        otpService()
    }

    fun submitOtp() {
        // Joins the six fields in order. Each field starts as an empty string, so !! fails only if
        // something sets one to null.
        val otpCode = digit1.getValue()!! + digit2.getValue()!! + digit3.getValue()!! + digit4.getValue()!! + digit5.getValue()!! + digit6.getValue()!!
        verifyOtpService(otpCode)
    }

    fun bindVerifyOtpService(verifyOtpService: (otpCode: String) -> Unit) {
        this.verifyOtpService = verifyOtpService
    }

    /**
     * Clears any shown error on every input change before checking the digits again.
     */
    fun validateInput() {
        resetErrorState()
        val areDigits1To5Valid =
            digit1.getValue()!!.isNotEmpty() && digit2.getValue()!!
                .isNotEmpty() && digit3.getValue()!!
                .isNotEmpty() && digit4.getValue()!!
                .isNotEmpty() && digit5.getValue()!!
                .isNotEmpty()
        val isCriteria1Set = resendEnabled.getValue()
        // When resendEnabled is false, digits 1 to 5 are enough; when it is true, digit 6 must
        // also be filled. For example, 12345 with resendEnabled true and digit 6 empty disables
        // verify. A null resendEnabled never passes.
        if (areDigits1To5Valid && isCriteria1Set != null && (!isCriteria1Set || digit6.getValue()!!.isNotEmpty())) {
            if (!otpSent) {
                otpSent = true
                submitOtp()
            }
            else {
                verifyEnabled.setValue(true)
            }
        }
        else {
            verifyEnabled.setValue(false)
        }
    }

    // Record the expire time from the current time and the timer duration
    private fun recordExpiryTime() {
        // A timerSeconds of 120 at time t gives an expiry of t plus 120000 ms.
        val currentTimeMillis = System.currentTimeMillis()
        expiryTimeMillis =
            currentTimeMillis + timerSeconds.getValue()!! * 1000
    }
}
