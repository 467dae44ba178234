/*
 * Hooks an inflated two-field form to its view model by hand. Each edit reports its text on every
 * change, and the view model's submitEnabled and errorMessage drive the button and the error text.
 * Its activity actions run against the host activity. On submit, the request is built from the
 * current trimmed field texts and the activity's ApplicationId extra, and then onSubmitClicked is
 * called.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.firstname

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.person.PersonInfo
import javax.inject.Inject

/**
 * The applicant's first and last name in Persian letters; submit is enabled once both pass the
 * view model's check, and sends them for the application OnBoardingActivity holds. No binding
 * layout names this page, so it inflates its own.
 */
class FullNameFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FullNameViewModel::class.java) }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills viewModelFactory before the lazy viewModel can be
        // read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val firstName = view.findViewById<EditText>(R.id.edit_first_name)
        val lastName = view.findViewById<EditText>(R.id.edit_last_name)
        val submit = view.findViewById<View>(R.id.button_submit)
        val error = view.findViewById<TextView>(R.id.text_error)
        firstName.doAfterTextChanged { viewModel.onFirstNameChanged(it.toString()) }
        lastName.doAfterTextChanged { viewModel.onLastNameChanged(it.toString()) }
        viewModel.submitEnabled.observe(viewLifecycleOwner) { submit.isEnabled = it }
        viewModel.errorMessage.observe(viewLifecycleOwner) { error.text = it }
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        submit.setOnClickListener {
            // addPersonRequest is set right before onSubmitClicked, so the view model sees the
            // fields as they stand at the click; trimming drops surrounding spaces, e.g. "  a "
            // becomes "a". The !! throws if the activity has no ApplicationId extra.
            viewModel.addPersonRequest = PersonInfo(
                requireActivity().intent.getStringExtra("ApplicationId")!!,
                firstName.text.toString().trim(), lastName.text.toString().trim()
            )
            viewModel.onSubmitClicked()
        }
    }

    companion object {
        const val TAG = "full_name"
    }
}
