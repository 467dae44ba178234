/*
 * Specializes ScreenActions to FragmentActivity, so a posted lambda runs against the activity
 * observing the view model. Every method below forwards its lambda unchanged to post with no other
 * logic. Changing how delivery works therefore means changing SingleLiveEvent, not these aliases.
 * Removing an alias breaks only the callers that use that name.
 */
package events

import androidx.fragment.app.FragmentActivity

/**
 * Actions run on the activity that shows the view model. The callers name the one action
 * "post" under several names; each of these posts it.
 */
class ActivityActions : ScreenActions<FragmentActivity>() {
    /**
     * Each alias returns whatever post returns.
     */
    fun send(action: (FragmentActivity) -> Unit) = post(action)
    fun perform(action: (FragmentActivity) -> Unit) = post(action)
    fun withActivity(action: (FragmentActivity) -> Unit) = post(action)
    fun withActivityAlert(action: (FragmentActivity) -> Unit) = post(action)
    fun withActivityDeferred(action: (FragmentActivity) -> Unit) = post(action)
    fun performWidthNavigator(action: (FragmentActivity) -> Unit) = post(action)
    fun dispatch(action: (FragmentActivity) -> Unit) = post(action)
    fun postAction(action: (FragmentActivity) -> Unit) = post(action)
    fun sendAction(action: (FragmentActivity) -> Unit) = post(action)
    fun pushAction(action: (FragmentActivity) -> Unit) = post(action)
    fun runAction(action: (FragmentActivity) -> Unit) = post(action)
    fun postEvent(action: (FragmentActivity) -> Unit) = post(action)
    fun postSingle(action: (FragmentActivity) -> Unit) = post(action)
    fun enqueue(action: (FragmentActivity) -> Unit) = post(action)
    fun navigate(action: (FragmentActivity) -> Unit) = post(action)
    fun call(action: (FragmentActivity) -> Unit) = post(action)
    fun emit(action: (FragmentActivity) -> Unit) = post(action)
    fun show(action: (FragmentActivity) -> Unit) = post(action)
    fun showDialog(action: (FragmentActivity) -> Unit) = post(action)
    fun onActivity(action: (FragmentActivity) -> Unit) = post(action)
    fun observe(action: (FragmentActivity) -> Unit) = post(action)
    fun execute(action: (FragmentActivity) -> Unit) = post(action)
    fun subscribe(action: (FragmentActivity) -> Unit) = post(action)
    /**
     * infix lets callers write actions setTo { activity -> ... }.
     */
    infix fun setTo(action: (FragmentActivity) -> Unit) = post(action)
    /**
     * operator invoke lets callers write actions { activity -> ... }.
     */
    operator fun invoke(action: (FragmentActivity) -> Unit) = post(action)
}
