package nj

import androidx.fragment.app.FragmentActivity

/**
 * Opens the dialog that downloads a help document. Dagger binds it to NavigatorImpl, written once
 * the download dialog compiles.
 */
interface Navigator {
    fun showDownloadDialog(activity: FragmentActivity, title: String, url: String, fileName: String)
}
