/*
 * Opens a document in PDFViewerActivity, passing the title, url and file name as extras built by
 * buildArguments.
 */
package nj

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import android.content.Intent
import digital.kian.kiandigital.ui.pdfViewer.PDFViewerActivity

class NavigatorImpl @Inject constructor() : Navigator {

    /**
     * No dialog is shown here; the viewer activity is started instead.
     */
    override fun showDownloadDialog(activity: FragmentActivity, title: String, url: String, fileName: String) =
        activity.startActivity(Intent(activity, PDFViewerActivity::class.java).putExtras(PDFViewerActivity.buildArguments(title, url, fileName)))
}
