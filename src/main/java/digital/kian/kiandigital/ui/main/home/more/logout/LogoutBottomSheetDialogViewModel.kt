/*
 * Turns the logout sheet's clicks into LiveData events: logout and confirm both set one event to
 * true, cancel sets the other, and observers read them through the getters.
 */
package digital.kian.kiandigital.ui.main.home.more.logout

import androidx.lifecycle.MutableLiveData

import digital.kian.kiandigital.ui.base.BaseViewModel

class LogoutBottomSheetDialogViewModel : BaseViewModel() {
    private val mLogoutEvent = MutableLiveData<Boolean>()
    private val mCancelEvent = MutableLiveData<Boolean>()

    fun getLogoutEvent(): MutableLiveData<Boolean> = mLogoutEvent
    fun getCancelEvent(): MutableLiveData<Boolean> = mCancelEvent

    fun onLogoutClicked() { mLogoutEvent.value = true }
    fun onConfirmLogout() { mLogoutEvent.value = true }
    fun onCancelClicked() { mCancelEvent.value = true }
}
