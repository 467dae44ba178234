/*
 * Fetches help details for the bank whose id is held in the shared HelpBankAccountState, and
 * writes the returned icon, title and text back into that state for the view to observe. The
 * request result goes to onHelpBankAccountDetailsResponse, while expired tokens and failures go to
 * the base class handlers. navigateBack hands the view a fragment action that removes the dialog
 * and then steps back.
 */
package digital.kian.kiandigital.ui.main.bankaccount.help

import androidx.fragment.app.Fragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpBankAccountDetailsResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import nh.HelpBankAccountState
import rb.HelpBankAccountDetailsUseCase

class HelpBankAccountViewModel(
    val state: HelpBankAccountState,
    private val helpBankAccountDetailsUseCase: HelpBankAccountDetailsUseCase,
) : BaseViewModel() {


    private fun loadHelpBankAccountDetails() {
        // With no bank id in the state, no request is made and the state keeps its current values.
        state.bankId.value?.let {
            helpBankAccountDetailsUseCase.getHelpBankAccountDetails(it).execute(
                disposables,
                this::onHelpBankAccountDetailsResponse,
                this::onTokenExpired,
                this::showErrorMessage
            )
        }
    }


    private fun onHelpBankAccountDetailsResponse(response: APIResponse<HelpBankAccountDetailsResponse>) {

        // Any response that is neither success nor error is ignored, leaving the state unchanged.
        if (response is SuccessResponse) {
            state.icon.value = response.value.icon
            state.title.value = response.value.title
            state.text.value = response.value.text
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }

    }

    fun retry() {
        loadHelpBankAccountDetails()
    }


    fun navigateBack() {
        // The lambda runs only once an observer of dialogActions supplies the fragment, so the
        // fragment can be removed with its slide-out animation.
        dialogActions.postValue(
            { fragment: Fragment ->
                fragment.requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_slide_in, R.anim.anim_slide_out_right)
                    .remove(fragment)
                    .commit()

                // The back press runs after the removal is committed.
                fragment.requireActivity().onBackPressed()
            }
        )
    }

}
