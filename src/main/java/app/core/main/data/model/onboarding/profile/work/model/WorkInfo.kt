package app.core.main.data.model.onboarding.profile.work.model

import com.google.gson.annotations.SerializedName

/** The work-info section of an application: the applicant's job and their company's contacts. */
data class WorkInfo(@SerializedName("job") val job: JobInfo?, @SerializedName("company") val company: CompanyInfo?)

/** The applicant's job; the employment date is a time in milliseconds, as text. */
data class JobInfo(
    @SerializedName("jobCode") val jobCode: String?,
    @SerializedName("employmentDate") val employmentDate: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("companyAddress") val companyAddress: String?
)

data class CompanyInfo(
    @SerializedName("phone") val phone: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("email") val email: String?
)
