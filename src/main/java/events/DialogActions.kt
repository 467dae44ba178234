package events

import androidx.fragment.app.Fragment

/**
 * Actions run on the fragment that shows the view model (to open dialogs and sheets over it).
 */
class DialogActions : ScreenActions<Fragment>() {
    fun send(action: (Fragment) -> Unit) = post(action)
    fun sendAction(action: (Fragment) -> Unit) = post(action)
    fun show(action: (Fragment) -> Unit) = post(action)
    fun withFragment(action: (Fragment) -> Unit) = post(action)
}
