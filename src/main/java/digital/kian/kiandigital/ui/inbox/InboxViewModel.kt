/*
 * Drives inbox navigation for the host activity. Each action goes through activityActions, whose
 * lambda receives the activity, so the navigator can switch between list and detail, pop the back
 * stack or finish. It also holds the message picked from the list and the id requested by intent,
 * for the detail screen to read.
 */
package digital.kian.kiandigital.ui.inbox

import digital.kian.kiandigital.data.model.inbox.MessageModel
import digital.kian.kiandigital.ui.base.BaseViewModel
import inbox.InboxNavigator
import inbox.InboxState

class InboxViewModel(
    val state: InboxState,
    private val navigator: InboxNavigator
) : BaseViewModel() {

    var messageId: String = ""

    private var selectedMessage: MessageModel?= null

    fun selectMessage(messageModel: MessageModel) {
        selectedMessage = messageModel
        activityActions {
            navigator.openMessageDetail(it)
        }
    }

    fun getSelectedMessage(): MessageModel? {
        return selectedMessage
    }

    fun loadMessage(messageId: String) {
        activityActions {
            // The id is assigned inside the same action as the navigation, so it is written only
            // when that action runs.
            this.messageId = messageId
            navigator.openMessageDetail(it)
        }
    }

    fun showMessageList() {
        activityActions {
            navigator.openMessageList(it)
        }
    }

    fun popBackStack() {
        activityActions {
            it.supportFragmentManager.popBackStack()
        }
    }

    fun finishScreen() {
        activityActions {
            it.finish()
        }
    }
}
