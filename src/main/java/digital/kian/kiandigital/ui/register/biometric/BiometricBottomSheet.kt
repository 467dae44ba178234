/*
 * Two view models meet here. The sheet's own view model holds the title, message and button text
 * that the layout shows. The sign-in view model is taken from the activity, so the fingerprint
 * token request reaches the instance NeshanLoginFragment uses. A dismiss event from the sheet's
 * view model closes the sheet and then requests the token. A cancel by the user instead sends the
 * activity home through the injected navigator.
 */
package digital.kian.kiandigital.ui.register.biometric

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import digital.kian.kiandigital.ui.register.RegisterNavigator
import digital.kian.kiandigital.ui.register.neshan.NeshanLoginViewModel
import qa.DialogBiometricBinding
import javax.inject.Inject

/**
 * The sheet that offers fingerprint login after the Neshan sign-in: its button asks the sign-in
 * to set it up; closing it otherwise goes on to the home screen.
 */
class BiometricBottomSheet : BaseBottomSheetFragment<BiometricBottomSheetViewModel, DialogBiometricBinding>() {

    /**
     * lateinit, so injection must have happened before onCancel can run.
     */
    @Inject
    lateinit var navigator: RegisterNavigator

    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BiometricBottomSheetViewModel::class.java) }
    /**
     * Activity scope matters here: a provider keyed on this sheet would create a separate
     * NeshanLoginViewModel that no screen observes.
     */
    private val loginViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(NeshanLoginViewModel::class.java) }

    override val layoutId = R.layout.dialog_biometric

    override fun onBind(binding: DialogBiometricBinding) {
        binding.setViewModel(viewModel)
        val args = requireArguments()
        viewModel.title.value = args.getString(TITLE)
        viewModel.message.value = args.getString(MESSAGE)
        // The button label comes from a resource, not the arguments, so every instance shows the
        // same text.
        viewModel.buttonText.value = getString(R.string.ask_biometric_enable)
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // dismiss() does not trigger onCancel, so this path does not go home. What follows the
            // token request is up to NeshanLoginViewModel.
            dismiss()
            loginViewModel.onFingerprintTokenRequested()
        }
    }

    /**
     * Runs when the user cancels with back or a touch outside, never on dismiss(). navigateToHome
     * starts a cleared task and finishes the activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        navigator.navigateToHome(requireActivity())
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        fun newInstance(title: String, message: String) = BiometricBottomSheet().apply {
            arguments = bundleOf(TITLE to title, MESSAGE to message)
        }
    }
}
