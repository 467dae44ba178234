/*
 * Backs the error screen for the national code step. onRetry and onClose only set retryEvent or
 * closeEvent to true. Each subscribe method adds an observer on activityActions that hands every
 * emitted action to the matching navigator call.
 */
package digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.error

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.Navigator
import livedata.SingleLiveEvent

class HomePortfolioNationalCodeErrorViewModel(private val navigator: Navigator) : BaseViewModel() {

    /**
     * This has no initial value, so it reads null until a message is set.
     */
    val errorMessage = MutableLiveData<String>()
    val retryEvent = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Boolean>()

    fun onRetry() {
        retryEvent.value = true
    }

    fun onClose() {
        closeEvent.value = true
    }

    fun subscribeRetryNavigation() {
        activityActions.observe({
            navigator.navigateRetry(it)
        })
    }

    fun subscribeCloseNavigation() {
        activityActions.observe({
            navigator.navigateClose(it)
        })
    }
}
