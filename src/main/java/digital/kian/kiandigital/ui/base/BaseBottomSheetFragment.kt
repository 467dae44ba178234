/*
 * Sets up a bottom sheet in three steps. Dagger injects it in onAttach, and onCreateView inflates
 * a data-binding view. onViewCreated then calls onBind and observes the view model's activity,
 * dialog and snackbar actions. Every observer is tied to viewLifecycleOwner, so it stops when the
 * sheet's view goes.
 */
package digital.kian.kiandigital.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * BaseFragment's counterpart for bottom sheets: injected, shows layoutId through data binding and
 * runs the actions its view model posts.
 */
abstract class BaseBottomSheetFragment<VM : BaseViewModel?, B : ViewDataBinding> : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var binding: B
        private set

    open fun onBind(binding: B) {}

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before any later
        // callback reads it.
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
        // onBind runs before the action streams are observed, so subclasses can wire views and
        // view model fields first.
        onBind(binding)
        viewModel?.let { viewModel ->
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            // Activity actions run on the host activity, dialog actions on the sheet and snackbar
            // actions on its root view.
            viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
            viewModel.dialogActions.observe(viewLifecycleOwner) { action -> action(this) }
            viewModel.snackbarActions.observe(viewLifecycleOwner) { action -> action(view) }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory
}
