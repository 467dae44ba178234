package digital.kian.kiandigital.data.model.config

import chooser.ChooserItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A job of Sejam's config; a job with a title of its own fixes the applicant's job title, and one
 * that needs a work address leads to the work-address step.
 */
@Parcelize
data class JobItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String = "",
    /** The job is done at a workplace of its own, so its address is asked for (not the living one). */
    @SerializedName("needWorkAddress") val needWorkAddress: Boolean = false
) : ChooserItem {
    override fun getChooserId() = id
    override fun getChooserCaption() = name
}
