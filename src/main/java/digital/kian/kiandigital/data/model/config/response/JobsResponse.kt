package digital.kian.kiandigital.data.model.config.response

import app.core.main.data.model.config.sejam.CodedOption
import app.core.main.data.model.config.sejam.TitledOption
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.config.JobItem

/**
 * Sejam's config (GET /kd-composition/api/v1/configs/sejam and its update): the jobs to choose from
 * and the titled and coded options the application's answers are named by.
 */
data class JobsResponse(@SerializedName("config") val config: Config) {
    data class Config(
        @SerializedName("jobs") val jobs: List<JobItem>,
        @SerializedName("titledOptions") val titledOptions: List<TitledOption>? = null,
        @SerializedName("codedOptions") val codedOptions: List<CodedOption>? = null
    )

    val data: Config get() = config
}
