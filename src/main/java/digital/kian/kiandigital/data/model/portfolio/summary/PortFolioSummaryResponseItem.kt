/*
 * Holds one titled group of status summaries, read by Gson as one element of the summary array.
 */
package digital.kian.kiandigital.data.model.portfolio.summary

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PortFolioSummaryResponseItem(
    @SerializedName("statusSummaries")
    val statusSummaries: ArrayList<StatusSummary>,
    @SerializedName("title")
    val title: String
)
