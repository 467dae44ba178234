/*
 * Routes authorization results and logout redirects from intents to the intro view model. On bind,
 * it replays any authorization result carried as intent extras and copies a redirect flag into the
 * view model's status LiveData. It then observes that status to trigger logout, watches the
 * biometric prompt result and asks for the OTP prompt. onNewIntent repeats the replay and redirect
 * steps for a newly delivered intent. Both the replay and real activity results end in
 * onActivityResult, which sends request codes 777 and 888 to different view model callbacks.
 */
package digital.kian.kiandigital.ui.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import digital.kian.kiandigital.ui.base.BaseActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginViewModel

import extensions.putPair

import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import redirect.RedirectFromNeshan

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

import databinding.IntroBinding

class IntroActivity : BaseActivity<IntroViewModel,IntroBinding>(),HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Uses the same viewModelFactory as the main view model; being lazy, it is built on first
     * access in observeBiometricLogin.
     */
    val biometricViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AskForBiometricLoginViewModel::class.java) }

    override val layoutId: Int = R.layout.activity_intro
    override val viewModel: IntroViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(IntroViewModel::class.java)
    }

    companion object IntroArgs {
        /**
         * The key must match the one handleRedirectExtras reads, or the redirect is never seen.
         */
        fun buildArguments(redirectFromNeshan: RedirectFromNeshan): Bundle {
            val bundle = Bundle()
            bundle.putPair("redirect_after_logout" to redirectFromNeshan)
            return bundle
        }
    }

    private fun handleRedirectExtras() {
        intent.extras?.let {
            val redirectArg = it.getParcelable<RedirectFromNeshan>("redirect_after_logout")
            // With extras present but no redirect entry, getParcelable yields null, so the status
            // becomes null and onRedirectChanged does nothing.
            viewModel.statusLiveData.value = redirectArg
        }

    }
    private fun onRedirectChanged(phase: RedirectFromNeshan?) {
        // Both redirect kinds lead to the same logout call; any other value, including null, is
        // ignored.
        when (phase) {
            RedirectFromNeshan.LOGOUT_OTP -> viewModel.logout()
            RedirectFromNeshan.CHANGE_USERNAME_NESHAN -> viewModel.logout()
            else -> {
            }
        }
    }



    /**
     * handleRedirectExtras sets the status before the observer is attached, which still works
     * because LiveData delivers its latest value once an active observer subscribes.
     */
    override fun onBind(binding: IntroBinding) {
        replayAuthorizationResult()
        handleRedirectExtras()
        observeRedirectFromNeshan()
        observeBiometricLogin()
        viewModel.showOtpPrompt();
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is forwarded only when data is non-null and the result is RESULT_OK; any other
        // case is silently dropped.
        if (requestCode == 777) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Log.e("RegisterActivity", "response ${AuthorizationResponse.fromIntent(data)}")
                    Log.e("RegisterActivity", "exception ${AuthorizationException.fromIntent(data)}")

                    viewModel.onLoginResult(
                        AuthorizationResponse.fromIntent(data), AuthorizationException.fromIntent(
                            data
                        )
                    )
                }
            }
        }
        if (requestCode == 888) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Log.e("RegisterActivity", "response ${AuthorizationResponse.fromIntent(data)}")
                    Log.e("RegisterActivity", "exception ${AuthorizationException.fromIntent(data)}")

                    viewModel.onOtpResult(
                        AuthorizationResponse.fromIntent(data),
                        AuthorizationException.fromIntent(data)
                    )
                }
            }
        }
    }


    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so the replay and redirect handling read the new extras
        // instead of those from the launch intent.
        intent = newIntent
        replayAuthorizationResult()
        handleRedirectExtras()
    }

    // Re-dispatches an authorization result that arrived as intent extras
    fun replayAuthorizationResult() {
        // Missing extras count as not failed; an explicit extra_failed of true skips the replay.
        if (intent.extras?.getBoolean("extra_failed") != true
            && intent.hasExtra("authorization_request_code")
        ) {
            // Falls back to 0, which matches neither handled request code, so nothing is
            // dispatched.
            val requestCode = intent.extras?.getInt("authorization_request_code") ?: 0
            onActivityResult(requestCode, Activity.RESULT_OK, intent)
            // Removing the code means a later call on the same intent will not dispatch the result
            // a second time.
            intent.removeExtra("authorization_request_code")
        }
    }


    private fun observeRedirectFromNeshan() {

        viewModel.statusLiveData.observe(this) {
            onRedirectChanged(it)
        }
    }

    fun observeBiometricLogin(){
        biometricViewModel.promptResult.observe(this) {
            // Only a true prompt result moves on to the intro; false leaves the screen unchanged.
            if (it) {
                viewModel.showIntro()
            }
        }
    }

}
