/*
 * Holds the national code being typed and whether it is valid. After observe is called with a
 * lifecycle owner, each new nationalCode value goes through UserRepository.validateNationalCode
 * and the result is stored in validationResult. showLoading and showSuccess only set true on their
 * events.
 */
package digital.kian.kiandigital.ui.main.home.portfolio.nationalcode

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import livedata.SingleLiveEvent
import user.UserRepository

class HomePortfolioNationalCodeViewModel : BaseViewModel() {

    override fun showLoading() {
        loadingEvent.value = true
    }

    fun showSuccess() {
        successEvent.value = true
    }

    // Re-validates the national code each time the entered value changes
    @SuppressLint("CheckResult")
    fun observe(lifecycleOwner: LifecycleOwner) {
        ActivityHelper.toObservable(nationalCode, lifecycleOwner).subscribe {
            validationResult.value = UserRepository.validateNationalCode(it)
        }
    }

    val loadingEvent = SingleLiveEvent<Boolean>()
    val successEvent = SingleLiveEvent<Boolean>()
    val nationalCode = MutableLiveData<String>()
    /**
     * This stays null until the first code has been emitted through the subscription set up in
     * observe.
     */
    val validationResult = MutableLiveData<Boolean>()
}
