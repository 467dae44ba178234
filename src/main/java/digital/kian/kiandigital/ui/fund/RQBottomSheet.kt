/*
 * Shows a bottom sheet with the message passed in through newInstance. When the view model's
 * showRequestEvent emits, it starts the risk test through the injected RiskNavigator and then
 * dismisses itself.
 */
package digital.kian.kiandigital.ui.fund

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentRqBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import javax.inject.Inject
import risknavigation.RiskNavigator

/** The fund asks for the risk questionnaire (RQ) first: the message, and the questionnaire's page. */
class RQBottomSheet : BaseBottomSheetFragment<RQViewModel, FragmentRqBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_rq_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RQViewModel::class.java)
    }

    /**
     * Injected; it must be set before showRequestEvent's observer fires.
     */
    @Inject
    lateinit var riskNavigator: RiskNavigator

    override fun onBind(binding: FragmentRqBottomsheetBinding) {
        // Stored before the binding is attached so the layout shows the message on its first bind.
        viewModel.message.value = requireArguments().getString(MESSAGE)
        binding.setViewModel(viewModel)
        viewModel.showRequestEvent.observe(viewLifecycleOwner) {
            // Started from the host activity before dismiss; requireActivity throws if the sheet
            // is no longer attached.
            riskNavigator.startRiskTest(requireActivity())
            dismiss()
        }
    }

    companion object {
        const val TAG = "RQBottomSheet"
        private const val MESSAGE = "message"

        fun newInstance(message: String) = RQBottomSheet().apply { arguments = Bundle().apply { putString(MESSAGE, message) } }
    }
}
