/*
 * Hosts the register screen and decides whether arriving here should log the user out. On bind it
 * hands the view model to the layout, asks it to route by login state, observes callFromAppAuth
 * and copies that flag from the launching intent's extras, so a true flag triggers
 * viewModel.logout(). A later intent first forwards any authorization result to child fragments
 * still waiting for one, then replaces the stored intent and reads the flag again.
 */
package digital.kian.kiandigital.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import authresult.ActivityResultFragment
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.RegisterBinding
import digital.kian.kiandigital.R
import extensions.putPairs
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class RegisterActivity : BaseActivity<RegisterViewModel, RegisterBinding>(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel::class.java)
    }

    override val layoutId get() = R.layout.activity_register

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The result is taken from the new intent directly, so it is dispatched before that intent
        // replaces the stored one.
        dispatchAuthResult(intent)

        // readAuthExtras reads the activity's intent property, so this must come first or it would
        // read the old extras.
        setIntent(intent)
        readAuthExtras()
    }

    /**
     * Forwards an authorization result delivered through a new intent to the fragments
     * that are waiting for it.
     *
     * @param data
     */
    fun dispatchAuthResult(data: Intent?) {
        val extras = data?.extras
        // Without extras, or with the failure flag set, nothing is forwarded, so waiting fragments
        // never see a failed or empty result.
        if (data == null || extras == null || extras.getBoolean("extra_failed")) {
            return
        }

        // getInt would return 0 for a missing key, so the key's presence is checked rather than
        // relying on the returned value.
        if (data.hasExtra("authorization_request_code")) {
            val requestCode = extras.getInt("authorization_request_code")
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is ActivityResultFragment && fragment.isResultPending) {
                    // Every pending ActivityResultFragment gets the same request code and always
                    // RESULT_OK.
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
                }
            }
        }
    }

    companion object {
        /**
         * Static function to create the arguments this activity requires
         */
        fun createArguments(callFromAppAuth: Boolean) = Bundle().apply {
            // Stored under the same key that readAuthExtras reads back.
            putPairs("call_from_app_auth" to callFromAppAuth)
        }
    }

    override fun onBind(binding: RegisterBinding) {
        binding.viewModel = viewModel

        // The observer is registered before the flag is set, so setting it from the extras is what
        // triggers logout.
        viewModel.checkLoginState()
        observeLogoutState()
        readAuthExtras()
    }

    private fun readAuthExtras() {
        // Without extras the flag keeps its current value; with extras but no key, getBoolean
        // yields false.
        intent.extras?.let { bundle ->
            viewModel.callFromAppAuth.value = bundle.getBoolean("call_from_app_auth")
        }
    }

    private fun observeLogoutState() {
        viewModel.callFromAppAuth.observe(this) { logoutRequested(it) }
    }

    private fun logoutRequested(callFromAppAuth: Boolean?) {
        // Both null and false leave the session alone.
        if (callFromAppAuth == true) {
            viewModel.logout()
        }
    }
}
