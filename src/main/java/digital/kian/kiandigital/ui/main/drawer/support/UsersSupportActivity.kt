/*
 * Hosts the users support screen: it hands Dagger's fragment injector to child fragments, lazily
 * gets UsersSupportViewModel from viewModelFactory, and in onBind attaches that view model to the
 * layout binding before setting the default back type and the toolbar title. Closing the screen
 * goes through the view model, which posts finish back to this activity.
 */
package digital.kian.kiandigital.ui.main.drawer.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import qa.ActivityUsersSupportBinding
import digital.kian.kiandigital.R
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import toolbar.BackType

class UsersSupportActivity : BaseActivity<UsersSupportViewModel, ActivityUsersSupportBinding>(), HasSupportFragmentInjector {

    companion object factory {

        /**
         * Returns an empty Bundle, so this screen is started with no arguments.
         */
        fun create() = Bundle()
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override val layoutId = R.layout.activity_users_support

    /**
     * Resolved on first access; ViewModelProviders returns the instance kept for this activity's
     * scope, so it survives configuration changes.
     */
    private val viewModelLazy by lazy { ViewModelProviders.of(this, viewModelFactory).get(UsersSupportViewModel::class.java) }

    override val viewModel: UsersSupportViewModel get() = viewModelLazy

    override fun onBind(binding: ActivityUsersSupportBinding) {
        super.onBind(binding)
        // The view model is bound before initViews, so the toolbar title set there reaches the
        // layout through the binding.
        binding.setViewModel(viewModel)
        initViews()
    }

    private fun onCloseEvent(b: Boolean) {
        viewModel.finishActivity()
    }

    private fun initViews() {
        viewModel.setBackType(BackType.DEFAULT)
        viewModel.toolbarTitle.setValue(getString(R.string.support_users_title))
        viewModel.getLoadingStateValue().observe(this) { onCloseEvent(it) }
    }
}
