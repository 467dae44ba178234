package inbox

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.inbox.detail.InboxDetailFragment
import digital.kian.kiandigital.ui.inbox.list.InboxListFragment
import javax.inject.Inject

/**
 * Shows the inbox's list and a message's details in InboxActivity's container; Back from the
 * details returns to the list.
 */
class InboxNavigator @Inject constructor() {

    fun openMessageList(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.inbox_container, InboxListFragment())
            .commit()
    }

    fun openMessageDetail(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction().replace(R.id.inbox_container, InboxDetailFragment())
        // Opened straight from a message id, the details are the first screen and nothing is
        // below them to go back to.
        if (fragmentManager.findFragmentById(R.id.inbox_container) != null) transaction.addToBackStack(null)
        transaction.commit()
    }
}
