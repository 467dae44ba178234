/*
 * Unlike the other screens, it inflates its own binding and injects itself, because it extends
 * ActivityResultFragment rather than the base fragment. Both view models come from the activity's
 * provider, so other fragments and sheets on the same activity see the same instances. The sign-in
 * view model drives the screen by posting functions: activity actions run with the activity,
 * dialog actions with this fragment, and the enable-fingerprint event stacks the biometric offer
 * over the whole content. Home follows when the offer's promptResult turns true, and the sign-in
 * page's answer comes back through onActivityResult.
 */
package digital.kian.kiandigital.ui.register.neshan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import authresult.ActivityResultFragment
import dagger.android.support.AndroidSupportInjection
import databinding.FragmentNeshanLoginBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.register.RegisterNavigator
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginFragment
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginViewModel
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import token.TokenUseCase
import javax.inject.Inject

/**
 * The sign-in screen's Neshan login. It starts the sign-in server's page and waits for its answer,
 * which RegisterActivity hands over as this fragment's activity result. Its view model is the
 * activity's, so the biometric offer over it reaches the same one.
 */
class NeshanLoginFragment : ActivityResultFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var registerNavigator: RegisterNavigator

    val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(NeshanLoginViewModel::class.java) }
    private val biometricViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AskForBiometricLoginViewModel::class.java)
    }

    lateinit var binding: FragmentNeshanLoginBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and navigator exist before any
        // later callback. The view models are lazy, so the factory is first read when they are
        // used.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neshan_login, container, false)
        // With the view's lifecycle as owner, the layout's LiveData stops updating once the view
        // is destroyed, even though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager is taken from the current context on each view creation and set before
        // setViewModel.
        viewModel.fingerPrintManager = FingerprintManagerCompat.from(requireContext())
        binding.setViewModel(viewModel)
        // The view model hands over work as functions that take the activity, and the activity is
        // supplied here at the moment each one runs; an action runs only while this view is at
        // least started.
        viewModel.activityActions.observe(viewLifecycleOwner) { it(requireActivity()) }
        viewModel.dialogActions.observe(viewLifecycleOwner) { it(this) }
        // Added to android.R.id.content, the offer covers the whole window instead of this
        // fragment's container, and addToBackStack lets back remove it.
        viewModel.enableFingerprintEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.beginTransaction()
                .add(android.R.id.content, AskForBiometricLoginFragment.newInstance(
                    getString(R.string.title_login_with_fingerprint), getString(R.string.prompt_enable_fingerprint),
                    getString(R.string.prompt_enable_fingerprint_description), R.drawable.vector_fingerprint))
                .addToBackStack(null)
                .commit()
        }
        // Only a true result goes home; false does nothing here.
        biometricViewModel.promptResult.observe(viewLifecycleOwner) { if (it) registerNavigator.navigateToHome(requireActivity()) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with another request code or with no data is ignored, so a sign-in page that
        // returns no intent never reaches the view model.
        if (requestCode == TokenUseCase.REQUEST_CODE && data != null) {
            // Each AppAuth fromIntent returns null when the intent lacks that part, so a success
            // usually carries a response and a null exception, and a failure the reverse.
            viewModel.onAuthorizationResponse(AuthorizationResponse.fromIntent(data), AuthorizationException.fromIntent(data))
        }
    }
}
