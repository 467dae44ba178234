package digital.kian.kiandigital.data.model.onboarding.sejam.work.info

import com.google.gson.annotations.SerializedName

/**
 * The body of PUT /usermgmt/api/v1/sjm/work-info/{applicationId}: the job and where the work is
 * (the living address by default).
 */
data class WorkInfo(
    @SerializedName("type") var type: WorkType? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("phone") var phone: Long? = null,
    @SerializedName("postalCode") var postalCode: Long? = null,
    @SerializedName("jobId") var jobId: String? = null,
    @SerializedName("jobTitle") var jobTitle: String? = null,
    @SerializedName("workplaceName") var workplaceName: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("position") var position: String? = null,
    @SerializedName("email") var email: String? = null
)
