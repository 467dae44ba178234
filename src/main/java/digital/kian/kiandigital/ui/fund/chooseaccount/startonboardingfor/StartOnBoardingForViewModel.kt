/*
 * Supplies the options for choosing whom onboarding is started for. A dialog selection decides
 * whether optionsLiveData holds both the MYSELF and CHILD options or only CHILD. Clicking an
 * option reports its user through onSuccess and then closes through the view state.
 */
package digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor

import androidx.lifecycle.MutableLiveData
import dd.StartOnBoardingForViewState
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.ui.base.BaseViewModel
import fd.StartOnboardingDialogEnum
import fd.StartOnboardingOption
import digital.kian.kiandigital.util.resource.ResourceProvider

class StartOnBoardingForViewModel(
    val viewState: StartOnBoardingForViewState,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    val optionsLiveData = MutableLiveData<List<StartOnboardingOption>>()
    /**
     * Must be assigned before any option is clicked; onOptionClicked calls it without an
     * initialization check, so an unset callback throws UninitializedPropertyAccessException.
     */
    lateinit var onSuccess : (StartOnboardingUser) -> Unit
    private fun loadAllOptions() {
        // MYSELF is listed first and is the only entry built with true as its third argument.
        optionsLiveData.value = listOf(
            StartOnboardingOption(
                R.drawable.vector_start_onboarding_for_me,
                resourceProvider.getString(R.string.start_onboarding_for_me_title),
                true,
                (StartOnboardingUser.MYSELF)
            ),

            StartOnboardingOption(
                R.drawable.vector_start_onboarding_for_my_child,
                resourceProvider.getString(R.string.start_onboarding_for_child_title),
                false,
                StartOnboardingUser.CHILD
            )
        )
    }
    private fun loadChildOption(){
        // A single-item list in which CHILD is the entry built with true.
        optionsLiveData.value = listOf(
            StartOnboardingOption(
                R.drawable.vector_start_onboarding_for_my_child,
                resourceProvider.getString(R.string.start_onboarding_for_child_title),
                true,
                StartOnboardingUser.CHILD
            )
        )
    }

    /**
     * MYSELF yields two options and OTHER yields only CHILD; any other value leaves the current
     * list untouched.
     */
    fun onDialogOptionSelected(startOnBoardingForDialogEnum: StartOnboardingDialogEnum) {
        when(startOnBoardingForDialogEnum){
            StartOnboardingDialogEnum.MYSELF->{
                loadAllOptions()

            }StartOnboardingDialogEnum.OTHER->{
                loadChildOption()
            }
            else->{

            }
        }
    }

    fun onOptionClicked(item: StartOnboardingOption) {
        // The chosen user is reported before viewState.onClose runs.
        onSuccess(item.user)

        viewState.onClose()
    }

    fun onCloseClicked() {
        // Closes without calling onSuccess, so no user is reported.
        viewState.onClose()

    }
}
