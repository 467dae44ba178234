/*
 * Fills the offer screen from four arguments, marks on the view model that the prompt has been
 * shown, and asks it for the biometric options. Both buttons call only into that same view model.
 * The view model is requested with ViewModelScope.ACTIVITY, and NeshanLoginFragment reads
 * AskForBiometricLoginViewModel from the activity's provider to observe promptResult, so the two
 * must share the activity's instance for the answer to arrive.
 */
package digital.kian.kiandigital.ui.register.biometric

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentAskForBiometricLoginBinding

/**
 * The offer of fingerprint login after a sign-in. Enable opens the device's prompt and registers
 * this device's key; later leaves it off. Either way the answer reaches the activity through the
 * shared view model's promptResult.
 */
class AskForBiometricLoginFragment : BaseFragment<AskForBiometricLoginViewModel, FragmentAskForBiometricLoginBinding>() {

    override val viewModel by viewModels<AskForBiometricLoginViewModel>(ViewModelScope.ACTIVITY)

    override val layoutId = R.layout.fragment_ask_for_biometric_login

    override fun onBind(binding: FragmentAskForBiometricLoginBinding) {
        binding.setViewModel(viewModel)
        val args = requireArguments()
        // A missing ICON key gives 0, which shows no image, and a missing text key gives null,
        // which shows empty text.
        binding.imageIcon.setImageResource(args.getInt(ICON))
        binding.textTitle.text = args.getString(TITLE)
        binding.textMessage.text = args.getString(MESSAGE)
        binding.textDescription.text = args.getString(DESCRIPTION)
        // This is set on every bind, including when the view is recreated. Because the instance
        // belongs to the activity, the flag stays true after this screen is gone.
        viewModel.biometricPromptShown = true
        viewModel.fetchBiometricOptions()
        // Neither button removes this fragment or navigates; what follows a tap is decided in the
        // view model.
        binding.buttonEnable.setOnClickListener { viewModel.showEnableBiometricDialog() }
        binding.buttonLater.setOnClickListener { viewModel.resetBiometricState() }
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val DESCRIPTION = "description"
        private const val ICON = "icon"

        fun newInstance(title: String, message: String, description: String, @DrawableRes icon: Int) =
            AskForBiometricLoginFragment().apply {
                // bundleOf stores the icon as an Int, which matches the getInt in onBind.
                arguments = bundleOf(TITLE to title, MESSAGE to message, DESCRIPTION to description, ICON to icon)
            }
    }
}
