package digital.kian.kiandigital.data.model.config.response

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.config.JobItem

/** Sejam's config (GET /kd-composition/api/v1/configs/sejam and its update): the jobs to choose from. */
data class JobsResponse(@SerializedName("config") val config: Config) {
    data class Config(@SerializedName("jobs") val jobs: List<JobItem>)
}
