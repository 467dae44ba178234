/*
 * Reads a dialog title, a PDF download URL and a file name from string resources, then asks the
 * navigator to show a download dialog using the value that activityActions passes to the posted
 * block; dismiss sends a one-shot event that the observing view reacts to.
 */
package digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog

import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import nj.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider

class HelpDescriptionMwrrAndTwrrViewModel(
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    val dismissEvent = SingleLiveEvent<Boolean>()

    fun openPdfDownloadDialog(){
        val dialogTitle = resourceProvider.getString(R.string.help_description_mwrr_and_twrr_dialog_title_part_one)
        val pdfDownloadUrl = resourceProvider.getString(R.string.help_description_mwrr_and_twrr_dialog_pdf_download_url)
        val pdfDownloadName = resourceProvider.getString(R.string.help_description_mwrr_and_twrr_dialog_pdf_download_name)
        // The three strings are resolved before posting, so the posted block only captures
        // finished text.
        activityActions.post {
            navigator.showDownloadDialog(
                it,
                dialogTitle,
                pdfDownloadUrl,
                pdfDownloadName
            )
        }
    }

    fun dismiss(){
        dismissEvent.value = true
    }
}
