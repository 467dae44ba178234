/*
 * Drives the job-information form of the onboarding flow, keeping its values in the shared
 * JobInfoState. On create it shows loading, requests the config update and, once that answers,
 * fetches the config, whose successful result fills the jobs list and binds the saved job info
 * into the form. Submitting copies the workplace name and job title into the state's job info,
 * then either opens the next stage when the user chose "other", or sends the work info with the
 * living address through WorkInfoUseCase. A successful send is handed to
 * updateOnBoardingApplicationAction, which the host must assign first.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.info

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.JobItem
import digital.kian.kiandigital.data.model.config.response.JobsResponse
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.WorkInfo
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.WorkType
import digital.kian.kiandigital.data.model.onboarding.stage.MeetingType
import digital.kian.kiandigital.data.model.onboarding.stage.address.AddressInfo
import digital.kian.kiandigital.data.model.onboarding.stage.email.EmailModel
import digital.kian.kiandigital.data.model.onboarding.stage.enums.AddressType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ApiError
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.domain.asCallBack
import digital.kian.kiandigital.domain.onboarding.work.WorkInfoUseCase
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUpdateUseCase
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUseCase
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode
import digital.kian.kiandigital.presentation.onboarding.navigation.Navigator
import digital.kian.kiandigital.presentation.onboarding.navigation.sejam.work.state.JobInfoState
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.date.DateUtils
import digital.kian.kiandigital.util.resource.ResourceProvider

internal class JobInfoViewModel(
    val state: JobInfoState,
    private val getSejamConfigUseCase: GetSejamConfigUseCase,
    private val getSejamConfigUpdateUseCase: GetSejamConfigUpdateUseCase,
    private val workInfoUseCase: WorkInfoUseCase,
    private val navigator: Navigator,
    private val resource: ResourceProvider
) : BaseViewModel() {
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException,
     * which a successful submit response would do.
     */
    lateinit var updateOnBoardingApplicationAction: ((StagingApplication?) -> Unit)
    /**
     * Stays empty until the config response succeeds, so job selection before that does nothing.
     */
    private var jobs = listOf<JobItem>()


    /**
     * Returns early when the id is null or empty or no jobs are loaded; otherwise fills the
     * selected job, its name and a title.
     */
    fun selectJob(jobId: String?) {
        if (jobId.isNullOrEmpty()) return
        if (jobs.isEmpty()) return
        val job = findJobById(jobId)
        job?.let {
            state.updateSelectedJob(it)
            state.updateJobName(it.name)
            // A job with an empty title keeps the previously saved jobTitle and lets the user edit
            // it instead.
            if (it.title.isNotEmpty())
                state.jobTitle.value = it.title
            else {
                state.jobTitle.value = state.jobInfo.jobTitle
                state.isJobTitleEditable.value = true
            }
        }
    }

    /**
     * Returns the first match, so duplicate ids resolve to the earliest job; null when none
     * matches.
     */
    fun findJobById(id: String): JobItem? = jobs.firstOrNull { it.id == id }

    override fun onCreate() {
        loadSejamConfigUpdate()
    }

    /**
     * The loading shown here is hidden only in onGetSejamConfigResponse, after the second request
     * completes.
     */
    fun loadSejamConfigUpdate() {
        showLoading()
        getSejamConfigUpdateUseCase.asCallBack(scope, ::onGetSejamConfigUpdateResponse, ::onTokenExpired)
    }

    /**
     * Fields stay at WorkInfo defaults when the application, its address info or a living address
     * is missing.
     */
    fun buildJobInfo(): WorkInfo {
        val jobInfo = WorkInfo()
        jobInfo.type = WorkType.WORK
        state.application.value?.getInfo<AddressInfo>(MeetingType.ADDRESS)?.let { it ->
            it.getAddress(AddressType.LIVING)?.let {
                jobInfo.country = it.country
                jobInfo.province = it.province
                jobInfo.city = it.city
                jobInfo.address = it.address
                // Non-numeric text such as "12a" parses to null rather than failing.
                jobInfo.phone = it.phone?.toLongOrNull()
                jobInfo.postalCode = it.postalCode.toLongOrNull()
            }
        }
        return jobInfo
    }

    /**
     * The update result's content is not read; it only triggers the config fetch.
     */
    fun onGetSejamConfigUpdateResponse(response: APIResponse<JobsResponse>) {
        getSejamConfigUseCase.asCallBack(scope, ::onGetSejamConfigResponse, ::onTokenExpired)
    }


    fun onGetSejamConfigResponse(response: APIResponse<JobsResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Jobs must be stored before binding, because bindJobInfo calls selectJob, which
                // needs them.
                jobs = response.data.config.jobs
                bindJobInfo(state.jobInfo)
            }
            is ApiError -> {
            }
        }
    }


    fun onBirthDateClick() {
        showDatePicker()
    }

    fun onJobSelectClick() {
        showJobSelector()
    }

    fun onPutWorkInfoResponse(response: APIResponse<StagingApplication>) {
        this.hideLoading()
        when (response) {
            is SuccessResponse -> {
                updateOnBoardingApplicationAction.invoke(response.data)
            }
            is ApiError -> {
            }
        }
    }

    fun submit() {
        // The !! throws if isFormValid has no value yet.
        if (state.isFormValid.value!!.not()) return
        val job = state.jobInfo
        job.workplaceName = state.workplaceName.value?.trim()
        job.jobTitle = state.jobTitle.value
        // When isOther is null nothing is sent or opened, though workplaceName and jobTitle were
        // already written.
        val isOther = state.isOther.value
        isOther?.let {
            if (isOther) {
                navigateToNextStage(state.stageMode, state.jobInfo)
            } else
                submitWorkInfo()
        }
    }

    fun showDatePicker() {
        dateTrigger().set {
            // The month is incremented before formatting, so a picker month of 0 is formatted as
            // 1.
            navigator.showDatePicker(it) { _, year, month, day ->
                state.updateDate(DateUtils.formatDate(year, month.inc(), day))
            }
        }
    }

    fun showJobSelector() {
        jobTrigger().set {
            // The selector receives a copy of the jobs list, so later list replacement does not
            // change it.
            navigator.showListSelector(
                resource.getString(R.string.select_job),
                ArrayList(jobs),
                747,
                it
            )
        }
    }

    fun navigateToNextStage(stageMode: NavigationMode, jobInfo: JobInfo) {
        dateTrigger().set {
            navigator.openNextStage(it, stageMode, jobInfo)
        }
    }

    /**
     * A null mode leaves the current stage mode unchanged.
     */
    fun updateStageMode(stageMode: NavigationMode?) {
        stageMode?.let {
            state.updateStageMode(it)
        }
    }

    fun bindJobInfo(jobInfo: JobInfo) {
        // Job info goes into state first, so selectJob's empty-title fallback reads the newly
        // bound jobTitle.
        state.updateJobInfo(jobInfo)
        selectJob(jobInfo.jobId)
        state.updateDate(jobInfo.date)
        state.updatePosition(jobInfo.position)
    }


    fun prefillEmail() {
        // Updates the email only when the application has EMAIL info with a non-null address.
        state.application.value?.getInfo<EmailModel>(MeetingType.EMAIL)?.email?.let(state::updateEmail)
    }

    /**
     * Email is prefilled before the request is built; the response goes to onPutWorkInfoResponse
     * and errors to showErrorMessage.
     */
    fun submitWorkInfo() {
        this.showLoading()
        prefillEmail()
        state.application.value?.let {
            workInfoUseCase.setParams(
                it.application.id,
                state.jobInfo,
                buildJobInfo(),
                state.stageMode.submitState
            )
            workInfoUseCase.execute(
                scope,
                ::onPutWorkInfoResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
        }
    }
}
