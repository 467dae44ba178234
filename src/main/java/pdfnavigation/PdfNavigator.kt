package pdfnavigation

import android.net.Uri
import androidx.fragment.app.FragmentActivity

/** Where the PDF viewer hands its file on. */
interface PdfNavigator {
    fun sharePdf(activity: FragmentActivity, uri: Uri, name: String)
}
