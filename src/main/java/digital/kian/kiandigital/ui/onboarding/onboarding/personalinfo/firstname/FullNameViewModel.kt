/*
 * Validates the first and last names as they change, which enables submit and sets one shared
 * color and icon pair. On submit it either sends addPersonRequest through AddPersonUseCase or, in
 * read-only mode, only emits readOnlyEvent. addPersonRequest must be assigned before a submit in
 * any other mode. The use case reports back through onAddPersonResponse, which clears the loader
 * and publishes either the returned application in response or the error text in errorMessage.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.firstname

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.person.PersonInfo
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ApiError
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.domain.usecase.person.AddPersonUseCase
import digital.kian.kiandigital.presentation.onboarding.flow.Navigator
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.livedata.MutableLiveEvent
import digital.kian.kiandigital.util.livedata.ObservableValue
import digital.kian.kiandigital.util.resource.ResourceProvider

class FullNameViewModel(
    mNavigator: Navigator, private val addPersonUseCase: AddPersonUseCase,
    private val resource: ResourceProvider

) : BaseViewModel() {

    lateinit var addPersonRequest: PersonInfo

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val submitEnabled = ObservableValue<Boolean>(false)

    var state: NavigationMode = NavigationMode.NORMAL

    /**
     * textColor and iconRes are shared by both names, and whichever field isFormValid checked last
     * sets them. A failing first name keeps its look, because the last name is then skipped.
     */
    val textColor = ObservableValue<Int>(resource.getColor(R.color.gray600))
    val iconRes = ObservableValue(R.drawable.ic_check)

    val readOnlyEvent = MutableLiveEvent<Boolean>()

    val response = MutableLiveData<StagingApplication>()
    val errorMessage = MutableLiveEvent<String>()

    val firstNameError = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()

    val firstNameHint = MutableLiveData<String>()
    val lastNameHint = MutableLiveData<String>()

    /**
     * Returns true only if both values are non-null, are at least two characters long before
     * trimming, and match the pattern after trimming. A null field leaves its flag false.
     */
    private fun isFormValid(): Boolean {

        var isFirstNameValid = false
        var isLastNameValid = false

        val firstNameValue = firstName.value
        if (firstNameValue != null) {
            // Persian letters, optionally separated by spaces or zero-width characters
            val firstNameIsValid = firstNameValue.trim()
                .matches(Regex("^([\\x{0621}-\\x{06cc}]+\\s*\\x{200c}*\\x{200b}*)+(?!\\s)[\\x{0621}-\\x{06cc}]+$"))
            updateValidationUi(firstNameIsValid, firstNameValue.length)

            // Length counts the untrimmed text. A single letter with a trailing space passes here
            // at length 2 but fails the pattern, which needs at least two letters.
            if (firstNameValue.length < 2) {
                return false
            }

            if (!firstNameIsValid) {
                return false
            }

            isFirstNameValid = true
        }

        val lastNameValue = lastName.value

        if (lastNameValue != null) {
            val lastNameIsValid = lastNameValue.trim()
                .matches(Regex("^([\\x{0621}-\\x{06cc}]+\\s*\\x{200c}*\\x{200b}*)+(?!\\s)[\\x{0621}-\\x{06cc}]+$"))
            updateValidationUi(lastNameIsValid, lastNameValue.length)

            if (lastNameValue.length < 2) {
                return false
            }

            if (!lastNameIsValid) {
                return false
            }

            isLastNameValid = true
        }

        return isFirstNameValid && isLastNameValid
    }

    /**
     * Under two characters the look stays neutral whatever isValid says, so an entry the user has
     * just started is not flagged as an error.
     */
    private fun updateValidationUi(isValid: Boolean, length: Int) {
        if (length >= 2) {
            textColor.setValue(
                if (isValid) {
                    resource.getColor(R.color.gray600)
                } else {
                    resource.getColor(R.color.errorColor)
                }
            )
            iconRes.setValue(if (isValid) R.drawable.ic_check else R.drawable.ic_error)
        } else {
            textColor.setValue(resource.getColor(R.color.gray600))
            iconRes.setValue(R.drawable.ic_check)
        }
    }

    fun onFirstNameChanged(value: String) {
        firstName.value = value
        submitEnabled.setValue(isFormValid())
    }

    fun onLastNameChanged(value: String) {
        lastName.value = value
        submitEnabled.setValue(isFormValid())
    }

    fun onSubmitClicked() {
        // Trimming writes back into the LiveData, so observers see the trimmed names.
        firstName.value = firstName.value?.trim()
        lastName.value = lastName.value?.trim()
        showLoading()
        when (state) {
            NavigationMode.NORMAL, NavigationMode.EDIT, NavigationMode.ERROR, NavigationMode.WIZARD -> {
                // The submit state comes from the current navigation mode and is set on the
                // request before the request goes to the use case.
                addPersonRequest.setSubmitState(state.getSubmitState())
                addPersonUseCase.setParams(addPersonRequest)

                // Success and API errors arrive in onAddPersonResponse, while expired tokens and
                // other failures go to onTokenExpired and showErrorMessage.
                addPersonUseCase.execute(
                    scope(),
                    ::onAddPersonResponse,
                    ::onTokenExpired,
                    ::showErrorMessage
                )
            }
            // Read-only mode sends nothing. It drops the loader just shown and tells the screen
            // through readOnlyEvent.
            NavigationMode.READ_ONLY -> {
                hideLoading()
                readOnlyEvent.setValue(true)
            }
        }
    }

    private fun onAddPersonResponse(response: APIResponse<StagingApplication>) {
        hideLoading()
        // Only these two response types act; any other type only hides the loader.
        when (response) {
            is SuccessResponse -> {
                this.response.value = response.data
            }
            is ApiError -> {
                errorMessage.setValue(response.error.message)
            }
        }
    }


}
