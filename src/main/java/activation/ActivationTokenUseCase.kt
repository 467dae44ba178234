package activation

import android.app.Activity
import token.AuthorizationLauncher
import javax.inject.Inject

/**
 * Opens the sign-in server's page for activating a pending account; its answer comes back to the
 * activity with request code [REQUEST_CODE].
 */
class ActivationTokenUseCase @Inject constructor(
    private val launcher: AuthorizationLauncher
) {

    fun launch(activity: Activity) = launcher.launch(activity, REQUEST_CODE)

    companion object {
        const val REQUEST_CODE = 999
    }
}
