/*
 * Binds an inflated job-info form to JobInfoViewModel's state by hand. The job and date are shown
 * as text and picked through the view model, while the title and workplace edits mirror their
 * LiveData in both directions. The position edit feeds updatePosition, and isFormValid enables
 * Next. A job picked in the list selector returns as a fragment result on the parent fragment
 * manager. On a first creation, the staging application is seeded from the id argument before
 * onCreate runs.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigatorImpl
import javax.inject.Inject

/**
 * The job-info step: the job picked from Sejam's list (a job with its own title fixes the title),
 * the workplace, the employment date and position; Next sends them while the form is valid. No
 * binding layout names this page, so it inflates its own.
 */
class JobInfoFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(JobInfoViewModel::class.java) }

    /**
     * Injection before super.onAttach fills viewModelFactory before the lazy viewModel is read.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sejam_job_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = viewModel.state
        val job = view.findViewById<TextView>(R.id.text_job)
        val title = view.findViewById<EditText>(R.id.edit_job_title)
        val workplace = view.findViewById<EditText>(R.id.edit_workplace)
        val date = view.findViewById<TextView>(R.id.text_date)
        val submit = view.findViewById<View>(R.id.button_submit)
        // A null application from the view model is ignored, so state.application keeps its last
        // value.
        viewModel.updateOnBoardingApplicationAction = { it?.let(state.application::setValue) }
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        state.jobName.observe(viewLifecycleOwner) { job.text = it }
        // Only differing text is written, so echoing typed text does not reset the field or fire
        // doAfterTextChanged again.
        state.jobTitle.observe(viewLifecycleOwner) { if (it != title.text.toString()) title.setText(it) }
        // While isJobTitleEditable is false, the edit is disabled but still shows whatever
        // jobTitle holds.
        state.isJobTitleEditable.observe(viewLifecycleOwner) { title.isEnabled = it }
        state.workplaceName.observe(viewLifecycleOwner) { if (it != workplace.text.toString()) workplace.setText(it) }
        state.date.observe(viewLifecycleOwner) { date.text = it }
        state.isFormValid.observe(viewLifecycleOwner) { submit.isEnabled = it }
        title.doAfterTextChanged { state.jobTitle.value = it.toString() }
        workplace.doAfterTextChanged { state.workplaceName.value = it.toString() }
        // Position goes through updatePosition and has no observer here, so this field is never
        // refilled from state.
        view.findViewById<EditText>(R.id.edit_position).doAfterTextChanged { state.updatePosition(it.toString()) }
        job.setOnClickListener { viewModel.onJobSelectClick() }
        date.setOnClickListener { viewModel.onBirthDateClick() }
        submit.setOnClickListener { viewModel.submit() }
        // The request code becomes the string key "747"; a missing RESULT_ID is passed on as null.
        parentFragmentManager.setFragmentResultListener(JOB_REQUEST.toString(), viewLifecycleOwner) { _, result ->
            viewModel.selectJob(result.getString(NavigatorImpl.RESULT_ID))
        }
        // Guarded so a recreated view keeps the view model's state; the id is placed in state
        // before onCreate runs.
        if (savedInstanceState == null) {
            state.application.value = StagingApplication(StagingApplication.Info(requireArguments().getString(APPLICATION_ID)!!))
            viewModel.onCreate()
        }
    }

    companion object {
        const val TAG = "sejam_job_info"
        /** The list selector's request code that JobInfoViewModel passes. */
        private const val JOB_REQUEST = 747
        private const val APPLICATION_ID = "applicationId"

        /**
         * The id is required, since onViewCreated reads it with !! on a first creation.
         */
        fun newInstance(applicationId: String) = JobInfoFragment().apply { arguments = bundleOf(APPLICATION_ID to applicationId) }
    }
}
