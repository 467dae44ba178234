package nj

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    override fun showDownloadDialog(activity: FragmentActivity, title: String, url: String, fileName: String) =
        TODO("the download dialog is not written")
}
