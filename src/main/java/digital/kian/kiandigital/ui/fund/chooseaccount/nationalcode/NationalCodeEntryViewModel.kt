/*
 * Drives a national-code entry screen. Each text change is stored in the shared view state,
 * checked by NationalCodeValidator and turned into validity and button flags. The continue click
 * hides the keyboard and passes the code and onboarding user to the host-supplied onSuccess
 * callback. Label texts are picked from the view state's onboarding user. A locally stored profile
 * is loaded into LiveData only when logged in.
 */
package digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode

import android.view.View
import androidx.lifecycle.MutableLiveData
import cd.NationalCodeViewState
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import digital.kian.kiandigital.util.resource.ResourceProvider
import qi.OnBoardingNavigator
import uk.NationalCodeValidator
import profile.GetLocalProfileUseCase

class NationalCodeEntryViewModel(
    val viewState: NationalCodeViewState,
    private val mNavigator: OnBoardingNavigator,
    private val resourceProvider: ResourceProvider,
    private val getLocalProfileUseCase: GetLocalProfileUseCase
) : BaseViewModel() {
    /**
     * Filled only by a successful local profile load; error responses leave it unchanged.
     */
    val profileLiveData = MutableLiveData<Profile>()

    private fun getLocalProfileResponse(response: APIResponse<Profile>) {
        when (response) {
            is SuccessResponse -> profileLiveData.value = response.value
            is ErrorResponse -> {
            }
        }
    }

    /**
     * Order matters: validity is written first because the next line reads it back, and
     * updateContinueButton copies it afterwards.
     */
    fun onNationalCodeChanged(value: String) {
        viewState.nationalCode = value
        viewState.isNationalCodeValid.value = isValidNationalCode(value)
        // For example, a 9-digit value gives false here whatever its validity, while a 10-digit
        // value that fails validation gives true.
        viewState.isContinueEnabled.value = isNationalCodeComplete(value, viewState.isNationalCodeValid.value ?: false)
        updateContinueButton()
    }

    /**
     * The host must set this before submit has any effect; submit checks initialization, so with
     * no callback set a continue click does nothing.
     */
    lateinit var onSuccess : (String,StartOnboardingUser) -> Unit

    fun submit() {
        if(::onSuccess.isInitialized){
            // A null code becomes an empty string, and a null onboarding user falls back to
            // MYSELF.
            onSuccess(viewState.nationalCode ?: "",viewState.startOnboardingUser.value ?:StartOnboardingUser.MYSELF)
        }
    }
    fun fetchLocalProfile(){
        // When not logged in, nothing is requested and profileLiveData keeps its current value.
        if(tokenRepository.isLoggedIn()){
            // The three lambdas take the response, a token-expiry signal and an error, in that
            // order; only the first routes through getLocalProfileResponse.
            getLocalProfileUseCase.execute(
                disposables,
                { response ->
                    getLocalProfileResponse(
                        response
                    )
                },
                {
                    onTokenExpired(it)
                },{
                    showErrorMessage(it)
                }
            )
        }
    }
    fun updateTexts() {
        // The dialog title is the same for every user; only the heading and hint differ. A null or
        // any other user value leaves all three texts as they were.
        when(viewState.startOnboardingUser.value){
            StartOnboardingUser.MYSELF ->{
                viewState.dialogTitle.value = resourceProvider.getString(R.string.dialog_national_code_hint)
                viewState.nationalCodeTitle.value  = resourceProvider.getString(R.string.insert_your_national_code)
                viewState.editTextHint.value  = resourceProvider.getString(R.string.activate_account_national_id_edit_text_hint)

            }StartOnboardingUser.CHILD->{
                viewState.dialogTitle.value = resourceProvider.getString(R.string.dialog_national_code_hint)
                viewState.nationalCodeTitle.value  = resourceProvider.getString(R.string.insert_your_child_national_code)
                viewState.editTextHint.value  = resourceProvider.getString(R.string.activate_account_national_id_child_edit_text_hint)

            }StartOnboardingUser.RELATIVE,StartOnboardingUser.COLLEAGUES ->{
                viewState.dialogTitle.value = resourceProvider.getString(R.string.dialog_national_code_hint)
                viewState.nationalCodeTitle.value  = resourceProvider.getString(R.string.insert_relative_national_code)
                viewState.editTextHint.value  = resourceProvider.getString(R.string.activate_account_national_id_relative_edit_text_hint)

            }
            else ->{
            }
        }


    }

    /**
     * Checks whether the given national code is valid.
     */
    fun isValidNationalCode(nationalCode: String): Boolean {
        return NationalCodeValidator.isValid(nationalCode)
    }

    fun onContinueClicked(view: View) {
        ActivityHelper.hideKeyboard(view)
        submit()
    }

    // True once a full-length code has been entered that is not valid.
    private fun isNationalCodeComplete(nationalCode: String, nationalCodeIsValid: Boolean): Boolean {
        // Codes shorter than 10 characters are never flagged, whatever the validator returned.
        if (nationalCode.length < 10) {
            return false
        }
        return nationalCodeIsValid.not()
    }

    fun openNextScreen() {
        // Posted through activityActions so the navigator receives an activity instance to open
        // the fragment with.
        activityActions.post { mNavigator.openFragment(it) }
    }

    fun updateContinueButton() {
        // Copies validity as it is, so a null validity also sets a null button state.
        viewState.continueButtonState.value = viewState.isNationalCodeValid.value
    }

    fun goBack() {
        // Pops the top fragment off the activity's back stack.
        activityActions.post { it.supportFragmentManager.popBackStack() }
    }
}
