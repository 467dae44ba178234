/*
 * Hosts the inbox screen. On bind it reads the launching intent to open either one message or the
 * message list. It then copies the view model's state LiveData into the toolbar values, and routes
 * dismiss and retry events to finishing the screen or popping a fragment. It also gives Dagger the
 * fragment injector for its hosted fragments.
 */
package digital.kian.kiandigital.ui.inbox

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import digital.kian.kiandigital.R
import toolbar.ToolbarType
import databinding.InboxBinding
import javax.inject.Inject

class InboxActivity : BaseActivity<InboxViewModel, InboxBinding>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Lazy, so the provider is only queried on first access; ViewModelProviders returns the same
     * instance for this activity across configuration changes.
     */
    override val viewModel: InboxViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InboxViewModel::class.java)
    }

    override val layoutId = R.layout.activity_inbox

    override fun onBind(binding: InboxBinding) {
        super.onBind(binding)
        viewModel.setToolbarConfig(ToolbarType.DEFAULT)
        binding.viewModel = viewModel

        // The key must match the one written by buildArguments; when it is absent the list is
        // shown instead.
        if (intent != null && intent.hasExtra("messageId")) {
            viewModel.loadMessage(intent.getStringExtra("messageId")!!)
        } else {
            viewModel.showMessageList()
        }

        // Observers are registered after the first navigation call, with the activity as lifecycle
        // owner so they stop when it is destroyed.
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        dismissEventValue().observe(this@InboxActivity) { finishScreen() }
        retryEventValue().observe(this@InboxActivity) { popBackStack() }
        state.closeButtonVisibility.observe(this@InboxActivity) { closeButtonVisible ->
            getShowCloseButtonValue().value = closeButtonVisible
        }
        state.searchVisibility.observe(this@InboxActivity) { searchVisible ->
            getShowSearchValue().value = searchVisible
        }
        // The state holds a string resource id, resolved to text here because the toolbar title
        // takes a String.
        state.title.observe(this@InboxActivity) { titleResId ->
            toolbarTitle.value = getString(titleResId)
        }
    }

    companion object {
        // Extras that open the inbox directly on the given message.
        internal fun buildArguments(messageId: String? = null): Bundle {
            return Bundle().apply {
                // A null id writes no key, so hasExtra fails in onBind and the list opens; for
                // example, buildArguments() gives an empty Bundle.
                if (messageId != null)
                    putString("messageId", messageId)
            }
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
