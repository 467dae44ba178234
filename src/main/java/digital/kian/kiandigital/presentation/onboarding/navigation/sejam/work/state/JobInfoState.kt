package digital.kian.kiandigital.presentation.onboarding.navigation.sejam.work.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.JobItem
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode
import javax.inject.Inject

/**
 * The job-info form: the job chosen (its name, the title it fixes or the one typed), the workplace,
 * the employment date and position; the form is valid once a job, title, workplace and date are in.
 */
class JobInfoState @Inject constructor() {
    val application = MutableLiveData<StagingApplication>()
    var jobInfo = JobInfo()
        private set
    var stageMode = NavigationMode.NORMAL
        private set
    val selectedJob = MutableLiveData<JobItem>()
    val jobName = MutableLiveData<String>()
    val jobTitle = MutableLiveData<String>()
    val isJobTitleEditable = MutableLiveData(false)
    val workplaceName = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val position = MutableLiveData<String>()
    /** The job picked needs a work address of its own, so the work-address step follows. */
    val isOther = MutableLiveData(false)
    val isFormValid = MediatorLiveData<Boolean>().apply {
        value = false
        listOf(selectedJob, jobTitle, workplaceName, date).forEach { source ->
            addSource(source) {
                value = selectedJob.value != null && !jobTitle.value.isNullOrBlank() &&
                    !workplaceName.value.isNullOrBlank() && !date.value.isNullOrBlank()
            }
        }
    }

    fun updateJobInfo(jobInfo: JobInfo) {
        this.jobInfo = jobInfo
        workplaceName.value = jobInfo.workplaceName
    }

    fun updateSelectedJob(job: JobItem) {
        selectedJob.value = job
        jobInfo.jobId = job.id
        isOther.value = job.needWorkAddress
    }

    fun updateJobName(name: String) {
        jobName.value = name
    }

    fun updateDate(date: String?) {
        jobInfo.date = date
        this.date.value = date
    }

    fun updatePosition(position: String?) {
        jobInfo.position = position
        this.position.value = position
    }

    fun updateEmail(email: String) {
        jobInfo.email = email
    }

    fun updateStageMode(stageMode: NavigationMode) {
        this.stageMode = stageMode
    }
}
