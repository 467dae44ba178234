/*
 * Backs the invite-friends prompt. Cancel and invite both post true on loadingState, and invite
 * also asks the navigator, through activityCommand, to open the invite screen.
 */
package digital.kian.kiandigital.ui.main.home.more

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator

class GainMoneyWithInviteYourFriendsViewModel(
    val navigator: Navigator
) : BaseViewModel() {
    val loadingState = SingleLiveEvent<Boolean>()
    fun onCancel() {
        loadingState.setValue(true)
    }

    fun onInviteClicked() {
        loadingState.setValue(true)
        activityCommand.send { activity ->
            navigator.openInviteFriends(activity)
        }
    }
}
