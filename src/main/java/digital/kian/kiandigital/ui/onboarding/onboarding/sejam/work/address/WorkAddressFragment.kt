/*
 * Binds an inflated work-address form to WorkAddressViewModel by hand. The four address edits
 * mirror their state LiveData in both directions and follow state.addressEditable. Province and
 * city clicks go to the view model, and the picks return as fragment results; state.formValid
 * enables Continue. The view model's update and close actions write into state.application and pop
 * this page. The arguments are applied only on a first creation, in order: onCreate, the work id,
 * the navigation mode, the job info, a fresh staging application, and then the address-validity
 * check.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode
import shared.app.core.ui.onboarding.navigation.NavigatorImpl

/**
 * The work-address step, after the job-info step for a job that needs one: the province and city
 * picked from the config's lists, the company's address, telephone, postal code and mail (or the
 * living address copied); Continue sends them with the job while the form is valid. No binding
 * layout names this page, so it inflates its own.
 */
class WorkAddressFragment : Fragment() {

    @javax.inject.Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(WorkAddressViewModel::class.java) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sejam_work_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = viewModel.state
        val submit = view.findViewById<View>(R.id.button_submit)
        val sameAddress = view.findViewById<CheckBox>(R.id.check_same_address)
        // Both actions are set again on every view creation, so they always pop through the
        // current fragment's parent manager.
        viewModel.setUpdateAction { state.application.value = it }
        viewModel.setChildCloseAction { parentFragmentManager.popBackStack() }
        viewModel.dialogActions.observe(viewLifecycleOwner) { action -> action(this) }
        // Province and city are never typed: clicks go to the view model, and the chosen names
        // come back through state.
        view.findViewById<TextView>(R.id.text_province).apply { setOnClickListener { viewModel.onProvinceClick() } }
            .also { text -> state.provinceName.observe(viewLifecycleOwner) { text.text = it } }
        view.findViewById<TextView>(R.id.text_city).apply { setOnClickListener { viewModel.onCityClick() } }
            .also { text -> state.cityName.observe(viewLifecycleOwner) { text.text = it } }
        bind(view.findViewById(R.id.edit_company_address), state.companyAddress)
        bind(view.findViewById(R.id.edit_company_tel), state.companyTel)
        bind(view.findViewById(R.id.edit_postal_code), state.postalCode)
        bind(view.findViewById(R.id.edit_work_mail), state.workMail)
        state.formValid.observe(viewLifecycleOwner) { submit.isEnabled = it }
        viewModel.hasLivingAddress.observe(viewLifecycleOwner) { sameAddress.visibility = if (it) View.VISIBLE else View.GONE }
        sameAddress.setOnCheckedChangeListener { _, checked -> viewModel.toggleSameAddress(checked) }
        submit.setOnClickListener { viewModel.onContinueClick() }
        // Picker results arrive on the parent fragment manager, keyed by the request code as a
        // string; a missing or non-numeric RESULT_ID reaches the view model as null.
        parentFragmentManager.setFragmentResultListener(PROVINCE_REQUEST.toString(), viewLifecycleOwner) { _, result ->
            viewModel.selectProvince(result.getString(NavigatorImpl.RESULT_ID)?.toIntOrNull())
        }
        parentFragmentManager.setFragmentResultListener(CITY_REQUEST.toString(), viewLifecycleOwner) { _, result ->
            viewModel.selectCity(result.getString(NavigatorImpl.RESULT_ID)?.toIntOrNull())
        }
        viewModel.bindValidation(viewLifecycleOwner)
        // Guarded so that a recreated view keeps the view model's state instead of reapplying the
        // arguments.
        if (savedInstanceState == null) {
            val arguments = requireArguments()
            viewModel.onCreate()
            viewModel.setWorkId(arguments.getString(APPLICATION_ID)!!)
            // getSerializable returns null for an absent key, which the nullable cast passes
            // through.
            viewModel.applyState(arguments.getSerializable(MODE) as NavigationMode?)
            // The !! throws if newInstance was bypassed, since the job info is required.
            viewModel.bindJobInfo(arguments.getParcelable(JOB_INFO)!!)
            // The application is seeded with its id alone, read from the same argument given to
            // setWorkId.
            state.application.value = StagingApplication(StagingApplication.Info(arguments.getString(APPLICATION_ID)!!))
            viewModel.updateAddressValidity()
        }
    }

    private fun bind(edit: EditText, value: MutableLiveData<String>) {
        // Writes back only differing text, so a typed value echoed through the LiveData does not
        // reset the field or fire doAfterTextChanged again.
        value.observe(viewLifecycleOwner) { if (it != edit.text.toString()) edit.setText(it) }
        edit.doAfterTextChanged { value.value = it.toString() }
        // Each bound edit adds its own observer on addressEditable, so all four are enabled or
        // disabled together.
        viewModel.state.addressEditable.observe(viewLifecycleOwner) { edit.isEnabled = it }
    }

    companion object {
        const val TAG = "sejam_work_address"
        /** The pickers' request codes that WorkAddressViewModel passes. */
        private const val CITY_REQUEST = 727
        private const val PROVINCE_REQUEST = 737
        private const val APPLICATION_ID = "applicationId"
        private const val MODE = "mode"
        private const val JOB_INFO = "jobInfo"

        /**
         * NavigationMode is stored as Serializable and JobInfo as Parcelable, matching how
         * onViewCreated reads them back on a first creation.
         */
        fun newInstance(applicationId: String, mode: NavigationMode, jobInfo: JobInfo) = WorkAddressFragment()
            .apply { arguments = bundleOf(APPLICATION_ID to applicationId, MODE to mode, JOB_INFO to jobInfo) }
    }
}
