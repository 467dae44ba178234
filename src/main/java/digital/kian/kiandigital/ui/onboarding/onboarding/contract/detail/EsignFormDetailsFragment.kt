package digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail

import android.os.Bundle
import databinding.FragmentFormDetailsEsignBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import pdfadapter.PdfAdapter

/**
 * One e-signature form: its PDF fetched to the cache and shown page by page; signing hands back to
 * the form list, which asks for the code.
 */
class EsignFormDetailsFragment : BaseFragment<EsignFormDetailsViewModel, FragmentFormDetailsEsignBinding>() {

    override val layoutId = R.layout.fragment_form_details_esign
    override val viewModel by viewModels<EsignFormDetailsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFormDetailsEsignBinding) {
        binding.setViewModel(viewModel)
        viewModel.closeEvent.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
        viewModel.otpRequested.observe(viewLifecycleOwner) {
            parentFragmentManager.setFragmentResult(RESULT_SIGN, Bundle())
            parentFragmentManager.popBackStack()
        }
        val args = requireArguments()
        viewModel.setForm(args.getParcelable(FORM)!!, args.getString(APPLICATION_ID)!!)
    }

    /** The PDF is closed with the page, as the PDF viewer closes it. */
    override fun onDestroyView() {
        (binding.file.adapter as? PdfAdapter)?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val RESULT_SIGN = "esign_sign"
        private const val FORM = "form"
        private const val APPLICATION_ID = "applicationId"

        fun newInstance(form: EsignFormResponse, applicationId: String) = EsignFormDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(FORM, form)
                putString(APPLICATION_ID, applicationId)
            }
        }
    }
}
