package nj

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog

class NavigatorImpl @Inject constructor() : Navigator {

    override fun showDownloadDialog(activity: FragmentActivity, title: String, url: String, fileName: String) =
        KdAlertDialog.AlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(fileName)
            .setPositiveButton(R.string.download_dialog_download) {
                val request = DownloadManager.Request(Uri.parse(url)).setTitle(title)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                it.dismiss()
            }
            .setNegativeButton(activity.getString(R.string.close)) { it.dismiss() }
            .build().show()
}
