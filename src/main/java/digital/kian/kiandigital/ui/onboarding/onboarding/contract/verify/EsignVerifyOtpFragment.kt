/*
 * Reads the application id from the fragment's arguments, hands it to a fragment-scoped view model
 * and binds that view model to the layout; each time the view model's verified event fires, this
 * page is popped off the parent back stack. Pages must be made with newInstance, because onBind
 * requires the id argument.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify

import android.os.Bundle
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentEsignVerifyOtpBinding

/**
 * The code sent to sign an application's forms: a right code signs them and submits the
 * application, and the page closes.
 */
class EsignVerifyOtpFragment : BaseFragment<EsignVerifyOtpViewModel, FragmentEsignVerifyOtpBinding>() {

    override val layoutId = R.layout.fragment_esign_verify_otp
    override val viewModel by viewModels<EsignVerifyOtpViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentEsignVerifyOtpBinding) {
        // The !! throws if the fragment was built without newInstance, since the id argument would
        // then be missing.
        viewModel.setApplicationId(requireArguments().getString(APPLICATION_ID)!!)
        binding.setViewModel(viewModel)
        viewModel.verifiedEvent.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
    }

    companion object {
        private const val APPLICATION_ID = "applicationId"

        fun newInstance(applicationId: String) = EsignVerifyOtpFragment().apply {
            arguments = Bundle().apply { putString(APPLICATION_ID, applicationId) }
        }
    }
}
