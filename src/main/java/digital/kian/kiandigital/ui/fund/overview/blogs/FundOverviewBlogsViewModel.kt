/*
 * Backs a blog list with a loading flag, hex color parsing and URL opening through the navigator.
 */
package digital.kian.kiandigital.ui.fund.overview.blogs

import android.graphics.Color
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator

class FundOverviewBlogsViewModel(
    private val navigator: Navigator
) : BaseViewModel() {
    val loadingVisible = SingleLiveEvent(false)
    fun toColorInt(color: String): Int {
        // A bare value such as "1A2B3C" becomes "#1A2B3C"; parseColor throws
        // IllegalArgumentException on malformed text.
        return Color.parseColor("#$color")
    }

    fun openUrl(url: String) {
        activityActions.pushAction {
            navigator.openUrl(it, url)
        }
    }
}
