/*
 * Wires an inflated email form to its view model by hand. The application id comes from the host
 * activity's intent. The view model's email and error LiveData drive the field and the error view,
 * while typed text flows back through onEmailChanged and the submit button calls onSubmit.
 * Activity actions the view model emits run against the host activity.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import javax.inject.Inject

/**
 * The applicant's email, prefilled from the profile's username; a malformed address shows the
 * error and is not sent. No binding layout names this page, so it inflates its own.
 */
class OnBoardingEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(OnBoardingEmailViewModel::class.java) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is filled before anything can
        // read the lazy viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val email = view.findViewById<EditText>(R.id.edit_email)
        val error = view.findViewById<View>(R.id.text_error)
        viewModel.setApplicationId(requireActivity().intent.getStringExtra("ApplicationId")!!)
        // Writes only text that differs from the field, so echoing a typed value back does not
        // reset the cursor or fire doAfterTextChanged again.
        viewModel.email.observe(viewLifecycleOwner) { if (it != email.text.toString()) email.setText(it) }
        viewModel.emailError.observe(viewLifecycleOwner) { error.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        email.doAfterTextChanged { viewModel.onEmailChanged(it.toString()) }
        view.findViewById<View>(R.id.button_submit).setOnClickListener { viewModel.onSubmit() }
        // Runs only on a first creation; after a recreation the view model survives and loading is
        // not requested again.
        if (savedInstanceState == null) viewModel.updateLoading(true)
    }

    companion object {
        const val TAG = "onboarding_email"
    }
}
