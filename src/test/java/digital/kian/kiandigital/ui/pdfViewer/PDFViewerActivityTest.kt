/*
 * Follows the help PDF from the download dialog to the viewer and on to sharing. NavigatorImpl's
 * showDownloadDialog starts the viewer with the file's address on the SignedInApp backend. The
 * viewer's view model downloads the file and publishes its path in filePath, and the share button
 * hands the cached file out through the app's FileProvider. The recycler view is hidden before
 * start, so its pages are never laid out.
 */
package digital.kian.kiandigital.ui.pdfViewer

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.SignedInApp
import nj.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** (The platform's PdfRenderer does not run under Robolectric, so the pages stay out of layout here.) */
@RunWith(RobolectricTestRunner::class)
class PDFViewerActivityTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theHelpPdfIsFetchedShownAndShared() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NavigatorImpl().showDownloadDialog(host, "Returns", app.url + "files/mwrr-twrr-help.pdf", "mwrr-twrr-help.pdf")
        // Only create is run at first, so the binding exists and the recycler can be hidden before
        // start and resume lay it out.
        val screen = Robolectric.buildActivity(PDFViewerActivity::class.java, shadowOf(host).nextStartedActivity).create()
        val viewer = screen.get().apply { binding.recyclerView.visibility = View.GONE }
        screen.start().resume().visible()
        // filePath is only set once the download has finished, so the looper is idled while
        // waiting for it.
        StandIn.waitFor { app.idle(); viewer.viewModel.filePath.value }
        assertEquals(View.GONE, viewer.binding.progressBar.visibility)
        // The saved file starts with the PDF signature, showing a PDF body was written to the
        // path.
        assertEquals("%PDF", File(viewer.viewModel.filePath.value!!).readText().take(4))
        assertTrue(viewer.binding.recyclerView.adapter is pdfadapter.PdfAdapter)

        // androidx's FileProvider keeps the folders of the first sandbox it served; this one has its own
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Sharing wraps a SEND intent in a chooser; its EXTRA_STREAM must be a content URI under
        // the provider's cache path ending in the file name.
        viewer.binding.buttonShare.performClick()
        app.idle()
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://digital.kian.kiandigital.provider/cache/mwrr-twrr-help.pdf", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }
}
