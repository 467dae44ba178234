package pdfnavigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** Shares the PDF through the system's share sheet, readable by the app chosen. */
class PdfNavigatorImpl @Inject constructor() : PdfNavigator {

    override fun sharePdf(activity: FragmentActivity, uri: Uri, name: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_SUBJECT, name)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, name))
    }
}
