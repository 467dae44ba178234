package rj

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import qj.PortfolioFragmentType

/**
 * The portfolio section container's state: whose portfolio, since when, which section and the
 * title the section sets.
 */
class PortfolioOverviewState @Inject constructor() {
    var levantId: String = ""
    var portfolioId: String = ""
    var startContract: Long = 0L
    val fragmentName = MutableLiveData<PortfolioFragmentType?>()
    val title = MutableLiveData("")
}
