package digital.kian.kiandigital.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A fragment that Dagger injects, that shows layoutId through data binding and that runs the
 * actions its view model posts (activity actions on its activity, dialog actions on itself).
 * viewModels(scope) takes a view model from the owner the scope names, so fragments share one
 * with their activity or parent.
 */
abstract class BaseFragment<VM : BaseViewModel?, B : ViewDataBinding> : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var binding: B
        private set

    /** The spinner dialog shown over the screen while a request is on its way. */
    val progressDialog by lazy { digital.kian.kiandigital.ui.customview.KdProgressDialog(requireContext()) }

    /**
     * Called once the view is created, before the view model's actions are observed.
     */
    open fun onBind(binding: B) {}

    /** The base's part of binding a layout, for fragments that call it from onBind: nothing more. */
    fun bindViewModel(binding: B) {}

    /** Fragments that cache views clear them here when their view goes. */
    open fun clearViewCache() {}

    /**
     * Called with the fragment's arguments once its view model observes, after onBind.
     */
    open fun initData(argument: Bundle?) {}

    /**
     * Called each time the fragment resumes, to show what its screen shares has become.
     */
    open fun refreshNavigation() {}

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind(binding)
        viewModel?.let { viewModel ->
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
            viewModel.dialogActions.observe(viewLifecycleOwner) { action -> action(this) }
            viewModel.snackbarActions.observe(viewLifecycleOwner) { action -> action(view) }
        }
        initData(arguments)
    }

    override fun onResume() {
        super.onResume()
        refreshNavigation()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    inline fun <reified T : ViewModel> viewModels(scope: ViewModelScope): Lazy<T> =
        lazy { viewModelProvider(scope).get(T::class.java) }

    fun viewModelProvider(scope: ViewModelScope): ViewModelProvider = when (scope) {
        ViewModelScope.FRAGMENT -> ViewModelProvider(this, viewModelFactory)
        ViewModelScope.ACTIVITY -> ViewModelProvider(requireActivity(), viewModelFactory)
        ViewModelScope.PARENT_FRAGMENT -> ViewModelProvider(requireParentFragment(), viewModelFactory)
        ViewModelScope.TARGET_FRAGMENT -> ViewModelProvider(targetFragment!!, viewModelFactory)
    }
}
