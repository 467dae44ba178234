/*
 * Hosts the main tabbed screen. Binding selects the home tab, wires the view model and tab state
 * into the layout, and subscribes to view model streams that switch toolbar items and the title.
 * Back presses are ignored while loading; otherwise they clear tab stacks or pass through a
 * two-press exit window. New intents are checked for a bank login deep link and for boolean extras
 * matching the companion's argument factories, each triggering a tab or screen action. The title
 * subscription lives until onDestroy disposes it.
 */
package digital.kian.kiandigital.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import digital.kian.kiandigital.ui.base.BaseActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import digital.kian.kiandigital.R

import adapter.FundAdapter
import business.BusinessTabFragment
import coroutine.launchCoroutine
import coroutine.runCoroutine
import databinding.MainBinding
import extensions.observe
import fund.FundTabFragment
import home.HomeTabFragment
import dagger.android.support.HasSupportFragmentInjector
import navigation.TabType

import javax.inject.Inject

import kotlinx.coroutines.delay
import io.reactivex.disposables.Disposable

class MainActivity : BaseActivity<MainViewModel, MainBinding>(), HasSupportFragmentInjector {

    /**
     * The boolean keys here must match the extras checked in the handle methods below, or the
     * intent triggers no action.
     */
    companion object {
        fun createEmptyArgs() = Bundle()
        fun createFundPickerArgs(): Bundle {
            val args = Bundle()
            args.putBoolean("fund_picker", true)
            return args
        }

        fun createRewardArgs(): Bundle {
            val args = Bundle()
            args.putBoolean("reward", true)
            return args
        }

        fun createOpenRiskArgs(): Bundle {
            val args = Bundle()
            args.putBoolean("open_risk", true)
            return args
        }

        fun createSemiWonArgs(): Bundle {
            val args = Bundle()
            args.putBoolean("semi_won", true)
            return args
        }

        fun createPostArgs(postId: String): Bundle {
            val args = Bundle()
            args.putString("postId", postId)
            return args
        }
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The first back press at the root sets this to true and a delayed coroutine clears it after
     * 3000 ms. A second press inside that window goes to the default back handling.
     */
    var exitPending = false
    /**
     * Kept so onDestroy can dispose the title stream, which is not tied to the lifecycle.
     */
    private var titleSubscription: Disposable? = null
    override val layoutId = R.layout.activity_main
    /**
     * The view model is fetched through ViewModelProviders on first access, so the same instance
     * is returned across configuration changes.
     */
    override val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java) }

    /**
     * Order matters: observers are bound after setAdapter, because the menuItems observer uses
     * binding.adapter? and drops updates while it is null.
     */
    override fun onBind(binding: MainBinding) {
        viewModel.tabViewState.selectTab(TabType.HOME)
        binding.setViewModel(viewModel)
        binding.setTabNavigator(viewModel.tabViewState)
        viewModel.openHomeTab()
        binding.setAdapter(FundAdapter(emptyList(), viewModel))
        bindViewModelObservers()
        setupLongClickListener()
    }

    override fun onBackPressed() {
        // While the view model reports loading, back presses are ignored entirely.
        if (!viewModel.isLoading()) {
            val fragmentManager = supportFragmentManager
            val selectedFragment = fragmentManager.findFragmentById(R.id.action_container)
            // With an empty back stack, the first press only shows the exit toast and arms
            // exitPending.
            if (fragmentManager.backStackEntryCount == 0) {
                if (exitPending) {
                    super.onBackPressed()
                } else {
                    launchCoroutine {
                        exitPending = true
                        Toast.makeText(
                            this@MainActivity, getString(R.string.exit_app_message), Toast.LENGTH_SHORT
                        ).show()
                        // The reset runs in a nested coroutine. A second press at 2.5 s exits the
                        // screen, while one at 3.5 s shows the toast again.
                        runCoroutine {
                            delay(3000)
                            exitPending = false
                        }
                    }
                }
            } else {
                // When a tab root fragment fills the container and the back stack has entries, the
                // whole stack is popped, not one entry, and the business detail opens.
                if (selectedFragment is HomeTabFragment || selectedFragment is BusinessTabFragment || selectedFragment is FundTabFragment) {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    viewModel.openBusinessDetail()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Every handler gets the same intent in this order, so an intent carrying several extras
     * triggers several actions one after another.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        handleOpenRiskIntent(intent)
        handleRewardIntent(intent)
        handleFundPickerIntent(intent)
        handleSemiWonIntent(intent)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    private fun onStateChanged(isLoading: Boolean) {
    }

    private fun onTitleUpdated(name: String) {
    }

    private fun onBankLoginReturned(isLoggedIn: Boolean) {
        viewModel.openTerms()
    }

    /**
     * Settings need both a completed profile and accepted privacy. privacyAccepted must already
     * hold a value when this runs, or the !! throws.
     */
    private fun updateCanProceed(hasCompletedProfile: Boolean) {
        viewModel.getShowChatButtonValue().setValue(hasCompletedProfile)
        viewModel.getShowSettingsValue().setValue(hasCompletedProfile && viewModel.privacyAccepted.value!!)
    }

    /**
     * This computes the same pairing as updateCanProceed from the other side, so whichever input
     * changes last decides settings visibility. profileCompleted must already hold a value here.
     */
    private fun updateSubmitEnabled(canSubmit: Boolean) {
        viewModel.getShowSettingsValue().setValue(viewModel.tabViewState.profileCompleted.value!! && canSubmit)
    }

    /**
     * Notifications and logo are mutually exclusive: true shows notifications and hides the logo,
     * and false does the reverse.
     */
    private fun updateDisplayState(isVisible: Boolean) {
        viewModel.getShowNotificationsValue().setValue(isVisible)
        viewModel.getShowLogoValue().setValue(!isVisible)
    }

    private fun bindViewModelObservers() {
        observe(viewModel.menuItems) { menuItems ->
            menuItems?.let { menu ->
                binding.adapter?.updateItems(menu)
            }
        }

        observe(viewModel.menuClicked) {}

        viewModel.reloadEventValue().observe(this, ::onStateChanged)
        viewModel.getOpenProfileEventValue().observe(this, ::onBankLoginReturned)
        viewModel.tabViewState.profileCompleted.observe(this, ::updateCanProceed)
        viewModel.privacyAccepted.observe(this, ::updateSubmitEnabled)
        viewModel.nameInput.observe(this, ::onTitleUpdated)
        viewModel.tabViewState.notificationsVisible.observe(this, ::updateDisplayState)
        // Each emitted value is a string resource id, resolved here to text for the toolbar title.
        titleSubscription = viewModel.tabViewState.titleEvent.subscribe {
            viewModel.toolbarTitle.setValue(getString(it))
        }
    }

    private fun setupLongClickListener() {
        // The priority fund opens only while mainTabVisible is true; a null value counts as not
        // visible. Returning true consumes the long click either way.
        binding.headerView.setOnLongClickListener {
            if (viewModel.mainTabVisible.value == true) {
                viewModel.openPriorityFund()
            }
            return@setOnLongClickListener true
        }
    }

    private fun handleDeepLink(nextIntent: Intent?) {
        // A null intent or one without data is ignored. Any data string containing the bank login
        // return path marks the tab as selected.
        nextIntent?.dataString?.let {
            if (it.contains("kiandigital://bank/login/back-to-app")) {
                viewModel.tabSelected.setValue(true)
            }
        }
    }

    private fun handleOpenRiskIntent(nextIntent: Intent?) {
        // The action runs only when the extra is present and true. A missing extra or a false
        // value does nothing, and the same holds for the handlers below.
        if (nextIntent?.hasExtra("open_risk") == true && nextIntent.getBooleanExtra(
                "open_risk", false
            )
        ) {
            viewModel.openBusinessTab()
        }
    }

    private fun handleRewardIntent(nextIntent: Intent?) {
        if (nextIntent?.hasExtra("reward") == true && nextIntent.getBooleanExtra("reward", false)) {
            viewModel.openRewardTab()
        }
    }

    private fun handleFundPickerIntent(nextIntent: Intent?) {
        if (nextIntent?.hasExtra("fund_picker") == true && nextIntent.getBooleanExtra(
                "fund_picker",
                false
            )
        ) {
            viewModel.openFundPicker()
        }
    }

    private fun handleSemiWonIntent(nextIntent: Intent?) {
        if (nextIntent?.hasExtra("semi_won") == true && nextIntent.getBooleanExtra(
                "semi_won",
                false
            )
        ) {
            // Unlike the other handlers, this one does not navigate; it only marks the tab for a
            // later refresh.
            viewModel.markTabRefreshPending()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Disposing here stops title events from writing to the toolbar after the activity is
        // destroyed.
        titleSubscription?.dispose()
        super.onDestroy()
    }

}
