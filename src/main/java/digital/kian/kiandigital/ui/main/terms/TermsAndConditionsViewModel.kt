/*
 * Opens the terms dialog by passing the current activity to the navigator.
 */
package digital.kian.kiandigital.ui.main.terms

import core.Navigator
import digital.kian.kiandigital.ui.base.BaseViewModel

class TermsAndConditionsViewModel(private val navigator: Navigator) : BaseViewModel() {

    fun showTermsDialog() {
        activityActions.call { navigator.showTerms(it) }
    }

}
