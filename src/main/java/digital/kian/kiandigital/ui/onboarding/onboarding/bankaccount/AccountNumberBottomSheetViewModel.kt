/*
 * Bottom-sheet view model built on BaseViewModel, with an empty dismiss() method.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.bankaccount

import digital.kian.kiandigital.ui.base.BaseViewModel

class AccountNumberBottomSheetViewModel : BaseViewModel() {

    fun dismiss() {
    }
}
