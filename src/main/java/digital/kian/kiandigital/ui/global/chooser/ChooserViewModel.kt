/*
 * Hands the chosen option back to the calling screen. selectItem wraps the item in a Bundle under
 * "SelectedItem" and navigates back with RESULT_OK, while closeScreen only finishes. Both act by
 * posting work to activityActions, which receives the activity. list and pageTitle are filled in
 * by the hosting activity.
 */
package digital.kian.kiandigital.ui.global.chooser

import android.app.Activity
import android.os.Bundle
import core.Navigator
import digital.kian.kiandigital.ui.base.BaseViewModel
import chooser.ChooserItem
import javax.inject.Inject

class ChooserViewModel @Inject constructor(private val navigator: Navigator) : BaseViewModel() {

    lateinit var list: ArrayList<ChooserItem>
    lateinit var pageTitle: String

    fun selectItem(item: ChooserItem) {
        val result = Bundle().apply {
            putParcelable("SelectedItem", item)
        }

        activityActions.postValue { activity ->
            navigator.navigateBack(activity, Activity.RESULT_OK, result)
        }
    }

    fun closeScreen() {
        activityActions.postValue { it.finish() }
    }

    companion object {

    }

}
