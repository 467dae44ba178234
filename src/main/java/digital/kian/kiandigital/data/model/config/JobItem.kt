package digital.kian.kiandigital.data.model.config

import chooser.ChooserItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A job of Sejam's config; a job with a title of its own fixes the applicant's job title. */
@Parcelize
data class JobItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String = ""
) : ChooserItem {
    override fun getChooserId() = id
    override fun getChooserCaption() = name
}
