/*
 * Runs the referral screen by binding ReferralViewModel to the layout, asking it to refresh right
 * away and then reacting to its events. A share event refreshes the data again. A code event
 * presses back until the container holds no fragment and then clears the view-model state. A retry
 * event acts as a plain back press. Fragments hosted here get their dependencies through the
 * injected dispatching injector.
 */
package digital.kian.kiandigital.ui.referral

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.ReferralBinding
import digital.kian.kiandigital.R
import helper.ActivityHelper
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import loading.LoadingType

class ReferralActivity :
    BaseActivity<ReferralViewModel, ReferralBinding>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override val layoutId: Int
        get() = R.layout.activity_referral

    /**
     * Lazy, so the provider runs on first access and returns the instance scoped to this activity;
     * viewModelFactory must already be set by then.
     */
    override val viewModel: ReferralViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReferralViewModel::class.java]
    }

    companion object {
        /**
         * The Bundle is empty, so callers pass no extras to this screen.
         */
        fun createArguments(): Bundle =
            Bundle()
    }

    override fun onBind(binding: ReferralBinding) {
        binding.viewModel = viewModel

        viewModel.refresh()
        observeBackNavigation()
        ActivityHelper.observe(this, viewModel.shareEvent) {
            viewModel.refresh()
        }
        ActivityHelper.observe(this, viewModel.codeEvent) {
            // The condition is checked again after each back press, so fragments are popped one at
            // a time until the container is empty.
            while (supportFragmentManager.findFragmentById(R.id.container) != null) {
                onBackPressed()
            }
            // Runs only after the container has been emptied.
            viewModel.clearState()
        }
    }

    private fun observeBackNavigation() {
        viewModel.setLoadingType(LoadingType.DEFAULT)
        viewModel.toolbarTitle.value = getString(R.string.reward_page_title)

        ActivityHelper.observe(this, viewModel.retryEventValue()) {
            this.onBackPressed()
        }
    }
}
