/*
 * Posts an action that calls onBackPressed on the activity supplied to activityActions.
 */
package digital.kian.kiandigital.ui.broker

import digital.kian.kiandigital.ui.base.BaseViewModel

class BrokerChangeResultViewModel : BaseViewModel() {
    fun goBack() {
        activityActions.post {
            it.onBackPressed()
        }
    }
}
