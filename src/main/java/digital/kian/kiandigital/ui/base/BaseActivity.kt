package digital.kian.kiandigital.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * An activity that Dagger injects, that shows layoutId through data binding and that runs the
 * actions its view model posts. Subclasses get their view model through viewModelFactory (which
 * is also the activity's default factory) and bind it in onBind.
 */
abstract class BaseActivity<VM : BaseViewModel?, B : ViewDataBinding> : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** viewModelFactory, under the name some screens use. */
    val providerFactory get() = viewModelFactory

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var binding: B
        private set

    /** Goes back a screen (the fragment back stack's top, or the activity). */
    val navigator by lazy { navigation.BackNavigator(this) }

    /**
     * Called once the layout is inflated, before the view model's actions are observed.
     */
    open fun onBind(binding: B) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        onBind(binding)
        viewModel?.let { viewModel ->
            lifecycle.addObserver(viewModel)
            viewModel.activityActions.observe(this) { action -> action(this) }
            viewModel.snackbarActions.observe(this) { action -> action(binding.root) }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory
}
