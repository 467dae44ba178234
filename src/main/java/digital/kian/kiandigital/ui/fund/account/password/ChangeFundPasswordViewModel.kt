/*
 * Holds the form fields for changing a fund account's user name and password, and sends the change
 * through the use case. Before submit, the screen calls setFundInfo, setLevantId and bindActivity:
 * dsCode and levantId go into the request, and the activity is finished on success. Loading is
 * shown when the request starts and hidden when a response arrives. An ErrorResponse puts its
 * message into errorMessage.
 */
package digital.kian.kiandigital.ui.fund.account.password

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.password.ChangeFundPassword
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import okhttp3.ResponseBody
import usecase.ChangeFundPasswordUseCase

/**
 * Changes the user name and password of the user's account at the fund. Submitting needs all
 * four fields filled; success closes the screen.
 */
class ChangeFundPasswordViewModel(private val changeFundPasswordUseCase: ChangeFundPasswordUseCase) : BaseViewModel() {

    /**
     * Starting with empty strings keeps the values non-null until the view writes to them.
     */
    val dsName = MutableLiveData("")
    val oldUserName = MutableLiveData("")
    val oldPassword = MutableLiveData("")
    val newUserName = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val errorMessage = MutableLiveData<String?>()

    private var dsCode = ""
    private var levantId: String? = null
    /**
     * Held only so it can be finished on success; onCleared drops it so the view model does not
     * keep the activity.
     */
    private var activity: Activity? = null
    private var onBack: () -> Unit = {}

    fun setLevantId(levantId: String?) {
        this.levantId = levantId
    }

    fun setFundInfo(dsCode: String, dsName: String) {
        this.dsCode = dsCode
        this.dsName.value = dsName
    }

    fun bindActivity(activity: Activity) {
        this.activity = activity
    }

    fun setOnBackListener(onBack: () -> Unit) {
        this.onBack = onBack
    }

    fun onBackClicked() = onBack()

    /**
     * Blank counts as missing, so a password of three spaces fails the check.
     */
    fun canSubmit(): Boolean =
        listOf(oldUserName, oldPassword, newUserName, newPassword).all { !it.value.isNullOrBlank() }

    fun submit() {
        // Returns with no request and no loading indicator when any field is missing.
        if (!canSubmit()) return
        showLoading()
        // The non-null assertions hold because canSubmit, checked just above, rejects null values.
        val request = ChangeFundPassword(oldUserName.value!!, oldPassword.value!!, newUserName.value!!, newPassword.value!!)
        // dsCode stays empty if setFundInfo was never called.
        changeFundPasswordUseCase.build(dsCode, request, levantId)
            .execute(disposables, ::onChangeResponse, ::onTokenExpired, ::showErrorMessage)
    }

    private fun onChangeResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        // Loading is hidden first, for every response type. A response that is neither success nor
        // error changes nothing else.
        when (response) {
            is SuccessResponse -> activity?.finish()
            is ErrorResponse -> errorMessage.value = response.error.message
        }
    }

    override fun onCleared() {
        // Cleared before super so no finished or destroyed activity is kept after the view model
        // ends.
        activity = null
        super.onCleared()
    }
}
