/*
 * Reads the application id, product code and user kind from its arguments, pushes them into the
 * view model, and binds the layout to that view model. Three events each close the sheet: a
 * dismiss request, a submit success and an application result. Anything that follows a submission
 * is left to the view model and to whoever observes it.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.submit

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentSubmitBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Submits an application whose stages are all filled; editing closes the sheet.
 */
class SubmitBottomSheet : BaseBottomSheetFragment<SubmitBottomSheetViewModel, FragmentSubmitBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_submit_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SubmitBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentSubmitBottomsheetBinding) {
        val args = requireArguments()
        viewModel.submitCode.value = args.getString(APPLICATION_ID)
        viewModel.productCode.value = args.getString(PRODUCT_CODE)
        // The user is passed as the enum constant's name and turned back with valueOf. A missing
        // entry gives null, and a name that is not a StartOnboardingUser constant throws.
        viewModel.setTitleForUser(args.getString(USER)?.let(StartOnboardingUser::valueOf))
        binding.setViewModel(viewModel)
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        viewModel.submitSuccess.observe(viewLifecycleOwner) { dismiss() }
        viewModel.applicationResult.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "onboarding_submit"
        private const val APPLICATION_ID = "applicationId"
        private const val PRODUCT_CODE = "productCode"
        private const val USER = "user"

        fun newInstance(applicationId: String, productCode: String?, user: StartOnboardingUser?) =
            SubmitBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(APPLICATION_ID, applicationId)
                    putString(PRODUCT_CODE, productCode)
                    putString(USER, user?.name)
                }
            }
    }
}
