package digital.kian.kiandigital.data.model.onboarding.sejam.work.info

/** The applicant's job as the job-info step fills it. */
data class JobInfo(
    var jobId: String? = null,
    var jobTitle: String? = null,
    var workplaceName: String? = null,
    var date: String? = null,
    var position: String? = null,
    var email: String? = null
)
