/*
 * Shows the message passed in through its arguments. The view model is bound first, and the
 * message is then put into its errorMessage, which the layout picks up through the binding.
 */
package digital.kian.kiandigital.ui.register.neshan.error

import androidx.core.os.bundleOf
import databinding.FragmentNeshanErrorBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** A sign-in's error over the screen; its button goes back. */
class NeshanErrorFragment : BaseFragment<NeshanErrorViewModel, FragmentNeshanErrorBinding>() {

    override val viewModel by viewModels<NeshanErrorViewModel>(ViewModelScope.FRAGMENT)

    override val layoutId = R.layout.fragment_neshan_error

    override fun onBind(binding: FragmentNeshanErrorBinding) {
        binding.setViewModel(viewModel)
        // A bundle without the key sets errorMessage to null, while a missing bundle makes
        // requireArguments throw.
        viewModel.errorMessage.value = requireArguments().getString(MESSAGE)
    }

    companion object {
        private const val MESSAGE = "message"

        fun newInstance(message: String) = NeshanErrorFragment().apply { arguments = bundleOf(MESSAGE to message) }
    }
}
