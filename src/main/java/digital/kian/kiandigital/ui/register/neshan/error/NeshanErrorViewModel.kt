package digital.kian.kiandigital.ui.register.neshan.error

import androidx.lifecycle.MutableLiveData as s_2
import digital.kian.kiandigital.ui.base.BaseViewModel

class NeshanErrorViewModel : BaseViewModel() {

	val errorMessage = s_2<String>()

	fun dismiss() {
		// Dismissal goes through the activity's back handling rather than finishing it.
		activityActions.sendAction { it.onBackPressed() }
	}
}
