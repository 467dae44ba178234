package digital.kian.kiandigital.data.model.onboarding.sejam.work.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The applicant's job as the job-info step fills it (handed on to the work-address step). */
@Parcelize
data class JobInfo(
    var jobId: String? = null,
    var jobTitle: String? = null,
    var workplaceName: String? = null,
    var date: String? = null,
    var position: String? = null,
    var email: String? = null
) : Parcelable
