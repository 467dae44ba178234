/*
 * Both actions use the same post address, built from the interceptor's current base URL and the
 * slug. Opening passes that address to EdeaDetailActivity; sharing sends it as plain text through
 * the system chooser.
 */
package digital.kian.kiandigital.ui.main.eadea

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import javax.inject.Inject

/** A post's page is eadea's, under the selected environment's address, shown in EdeaDetailActivity. */
class EadeaNavigatorImpl @Inject constructor(private val hosts: HostSelectionInterceptor) : EadeaNavigator {

    /**
     * baseUrl is joined directly to the path with no separator, so it must end in a slash for the
     * path to form correctly. It is read on each call, so a change of host applies to the next
     * post.
     */
    private fun postUrl(slug: String) = "${hosts.baseUrl()}eadea/post/$slug"

    override fun openPost(activity: FragmentActivity, slug: String) =
        activity.startActivity(Intent(activity, EdeaDetailActivity::class.java).putExtras(EdeaDetailActivity.create(postUrl(slug))))

    override fun sharePost(activity: FragmentActivity, slug: String) =
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, postUrl(slug)), null))
}
