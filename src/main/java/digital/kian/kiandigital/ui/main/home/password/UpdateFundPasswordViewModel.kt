/*
 * Drives the fund password update. The activity supplies the code, the name and an optional levant
 * id through setDsName. Submit sends both entered passwords through the use case. A success
 * response closes the activity with RESULT_OK and the levant id. Typing in either password field
 * clears the shown errors, and the loading flag blocks repeated submits.
 */
package digital.kian.kiandigital.ui.main.home.password

import android.app.Activity
import android.content.Intent
import android.view.View

import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel

import di.PasswordStateHolder

import eb.UpdateFundPasswordUseCase

import hl.hideKeyboard

import okhttp3.ResponseBody

class UpdateFundPasswordViewModel(
    val state: PasswordStateHolder,
    private val updateUseCase: UpdateFundPasswordUseCase
) : BaseViewModel() {

    /**
     * This is set only by setDsName, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dsCode: String
    private var levantId: String? = null
    lateinit var onBackPressed: () -> Unit

    fun onCurrentPasswordChanged(@Suppress("UNUSED_PARAMETER") enteredValue: String) {
        state.clearErrors()
    }

    fun onNewPasswordChanged(@Suppress("UNUSED_PARAMETER") enteredValue: String) {
        state.clearErrors()
    }

    fun setDsName(dsCode: String, dsName: String, levantId: String?) {
        this.dsCode = dsCode
        this.levantId = levantId
        state.setDsName(dsName)
    }

    fun onSubmitClicked(view: View) {
        view.hideKeyboard()
        // A second tap while loading is shown is dropped, so only one request runs at a time.
        if (isLoading()) {
            return
        }
        showLoading()

        // Token expiry and failures go to onTokenExpired and showErrorMessage rather than to the
        // response handler.
        updateUseCase.create(
            dsCode,
            state.currentPassword.value,
            state.newPassword.value,
            levantId
        ).execute(disposables, this::onUpdatePasswordResponse, this::onTokenExpired, this::showErrorMessage)
    }

    fun onUpdatePasswordResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        // An error response only clears loading and keeps the screen open.
        when (response) {
            is SuccessResponse -> finishWithResult()
            is ErrorResponse -> Unit
        }
    }

    fun finishWithResult() {
        activityActions.postAction {
            val resultIntent = Intent().apply {
                // This key matches the string the activity uses for its levant id extra.
                putExtra("levant_id", getLevantId())
            }
            it.setResult(resultCode, resultIntent)
            it.finish()
        }
    }

    val resultCode: Int get() = Activity.RESULT_OK
    fun getLevantId(): String? {
        return levantId
    }
    // Runs the back handler set by the activity.
    fun invokeOnBackPressed() {
        onBackPressed.invoke()
    }
}
