package digital.kian.kiandigital.util.deeplink.appAuth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import redirect.RedirectFromNeshan
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.register.RegisterActivity
import net.openid.appauth.AuthorizationManagementActivity

/** Receives redirects: logout and change-username paths open the app's screens, anything else goes to the authorization flow. */
class RedirectUriReceiverActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) when (intent.data?.encodedPath) {
            "/logout_with_otp" -> {
                val logOutIntent = Intent(this, IntroActivity::class.java)
                logOutIntent.putExtras(IntroActivity.buildArguments(RedirectFromNeshan.LOGOUT_OTP))
                startActivity(logOutIntent)
            }
            "/logout_with_password" -> {
                val logOutIntent = Intent(this, RegisterActivity::class.java)
                logOutIntent.putExtras(RegisterActivity.createArguments(true))
                startActivity(logOutIntent)
            }
            "/change_username" -> {
                val changeUsernameIntent = Intent(this, IntroActivity::class.java)
                changeUsernameIntent.putExtras(IntroActivity.buildArguments(RedirectFromNeshan.CHANGE_USERNAME_NESHAN))
                startActivity(changeUsernameIntent)
            }
            else -> {
                startActivity(AuthorizationManagementActivity.createResponseHandlingIntent(this, intent.data))
            }
        }
        overridePendingTransition(0, 0);
        finish()
    }

}
