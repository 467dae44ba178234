/*
 * Drives one promotion item. The view sets promotion, and openPromotion parses the item's
 * destinationUrl into a Uri. It hands that Uri to deepLinkHelper and then sets loadingEvent to
 * true.
 */
package digital.kian.kiandigital.ui.main.home.promotion

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.home.Promotion
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.ui.base.BaseViewModel
import deeplink.DeepLinkHelper
import fundusecase.GetFundOverviewUseCase
import navigation.Navigator
import livedata.SingleLiveEvent
import onboardingusecase.StartOnboardingUseCase
import profile.GetLocalProfileUseCase

class PromotionViewModel(private val navigator: Navigator,
                        private val getFundOverviewUseCase: GetFundOverviewUseCase,
                        private val getLocalProfileUseCase: GetLocalProfileUseCase,
                        private val startOnboardingUseCase: StartOnboardingUseCase,
                        val deepLinkHelper: DeepLinkHelper) : BaseViewModel() {

    val promotion = MutableLiveData<Promotion>()
    var loadingEvent = SingleLiveEvent<Boolean>()
    lateinit var fragment: Fragment
    var funds: List<FundListItem> = listOf()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with
     * fragment above.
     */
    lateinit var destinationUrl: String

    fun openPromotion() {
        // With no promotion set, uri is null, so the block below is skipped. No deep link is
        // handled and loadingEvent is not touched.
        val uri = promotion.value?.let { Uri.parse(it.destinationUrl) }

        uri?.let {
            deepLinkHelper.handleDeepLink(it)
            loadingEvent.value = true
        }
    }
}
