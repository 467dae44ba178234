/*
 * Holds an error message for the screen to bind and closes the screen by asking the activity to go
 * back.
 */
package digital.kian.kiandigital.ui.register.neshan.error

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel

class NeshanErrorViewModel : BaseViewModel() {

	val errorMessage = MutableLiveData<String>()

	fun dismiss() {
		activityActions.sendAction { it.onBackPressed() }
	}
}
