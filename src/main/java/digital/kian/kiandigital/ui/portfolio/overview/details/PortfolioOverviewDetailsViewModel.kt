/*
 * Turns a PortfolioOverview into values ready for display: formatted text, colors, a drawable id
 * and an arrow rotation. Each value sits in its own LiveData, which the layout reads through the
 * getters. bindOverview fans the overview out to the per-field bind methods. Each bind method
 * posts a field's text together with its sign-dependent style, so text and style always change in
 * the same call. Values go through postValue, so they are delivered on the main thread whatever
 * thread calls the bind methods.
 */
package digital.kian.kiandigital.ui.portfolio.overview.details

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioOverview
import digital.kian.kiandigital.ui.base.BaseViewModel
import formatting.formatCurrency
import formatting.formatNav
import formatting.formatPercent
import digital.kian.kiandigital.util.resource.ResourceProvider
import date.toDisplayDate
import date.toTime

class PortfolioOverviewDetailsViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    private val pureValueText = MutableLiveData<String>()
    private val navText = MutableLiveData<String>()
    private val navColor = MutableLiveData<Int>()
    private val navArrowRotation = MutableLiveData<Int>()
    private val navBackground = MutableLiveData<Int>()
    private val moneyWeightedReturnText = MutableLiveData<String>()
    private val timeWeightedReturnText = MutableLiveData<String>()
    private val moneyWeightedReturnColor = MutableLiveData<Int>()
    private val timeWeightedReturnColor = MutableLiveData<Int>()
    private val indexReturnText = MutableLiveData<String>()
    private val indexReturnColor = MutableLiveData<Int>()
    private val lastUpdateText = MutableLiveData<String>()
    private val startDate = MutableLiveData<String>()

    fun bindOverview(portfolioOverview: PortfolioOverview) {
        // postValue only schedules the update. If several posts reach the same LiveData before the
        // main thread runs, observers see only the last one.
        pureValueText.postValue(portfolioOverview.pureCurrentValue formatCurrency resourceProvider)
        bindNav(portfolioOverview.nav)
        bindMoneyWeightedReturn(portfolioOverview.impureMoneyWeightedReturn)
        bindTimeWeightedReturn(portfolioOverview.impureTimeWeightedReturn)
        bindIndexReturn(portfolioOverview.indexReturn)
        bindLastUpdate(portfolioOverview.lastUpdateTime)
        bindStartDate(portfolioOverview.startContractDate)
    }

    fun bindMoneyWeightedReturn(value: Double) {
        moneyWeightedReturnText.postValue(value formatPercent  resourceProvider )
        moneyWeightedReturnColor.postValue(value.getReturnColor())
    }

    fun bindTimeWeightedReturn(value: Double) {
        timeWeightedReturnText.postValue(value formatPercent  resourceProvider )
        timeWeightedReturnColor.postValue(value.getReturnColor())

    }

    fun bindIndexReturn(value: Double) {
        indexReturnText.postValue(value formatPercent  resourceProvider )
        indexReturnColor.postValue(value.getReturnColor())
    }

    /**
     * For -1.2 the NAV gets the tomato color, the red background and a rotation of 180. For 3.4 it
     * gets grass, the green background and 0.
     */
    fun bindNav(value: Double) {
        navText.postValue(value formatNav resourceProvider )
        navColor.postValue(value.getReturnColor())
        navArrowRotation.postValue(value.getArrowRotation())
        navBackground.postValue(value.getRoiBackground())
    }



    /**
     * Values of zero and above map to grass, and negatives map to tomato. The color is resolved
     * through resourceProvider on each call, whereas navBackground receives a raw drawable id.
     */
    fun Double.getReturnColor() = if (this >= 0f) resourceProvider.getColor(R.color.grass)
    else resourceProvider.getColor(R.color.tomato)

    fun bindStartDate(startContractDate: Long) {
        startDate.postValue(startContractDate.toDisplayDate().toText())
    }

    fun bindLastUpdate(lastUpdateT: Long) {
        // Date and time come from the same timestamp and are joined into one string as "date -
        // time".
        lastUpdateText.postValue("${lastUpdateT.toDisplayDate().toText()} - ${lastUpdateT.toTime()}")
    }


    /**
     * Each getter returns the same LiveData instance on every call; that instance is what the
     * layout binding observes for the field.
     */
    fun getMoneyWeightedReturnText(): MutableLiveData<String> {
        return moneyWeightedReturnText
    }

    fun getMoneyWeightedReturnColor(): MutableLiveData<Int> {
        return moneyWeightedReturnColor
    }

    fun getTimeWeightedReturnText(): MutableLiveData<String> {
        return timeWeightedReturnText
    }

    fun getTimeWeightedReturnColor(): MutableLiveData<Int> {
        return timeWeightedReturnColor
    }

    fun getIndexReturnText(): MutableLiveData<String> {
        return indexReturnText
    }

    fun getIndexReturnColor(): MutableLiveData<Int> {
        return indexReturnColor
    }

    fun getNavText(): MutableLiveData<String> {
        return navText
    }

    fun getNavColor(): MutableLiveData<Int> {
        return navColor
    }

    fun getNavArrowRotation(): MutableLiveData<Int> {
        return navArrowRotation
    }

    fun getNavBackground(): MutableLiveData<Int> {
        return navBackground
    }


    /**
     * Uses the same >= 0 test as getReturnColor, so for any value the background and the text
     * color fall on the same side.
     */
    fun Double.getRoiBackground () = if (this >= 0f) R.drawable.shape_background_roi_green
    else R.drawable.shape_background_roi_red
    fun getPureValueText(): MutableLiveData<String>{
        return pureValueText
    }

    // Arrow keeps its orientation for positive values and is flipped otherwise
    fun Double.getArrowRotation(): Int {
        // The test is strict, so 0.0 gives 180, while getReturnColor and getRoiBackground give
        // zero the positive style.
        return if (this > 0f) 0 else 180
    }

    fun getLastUpdateText(): MutableLiveData<String>{
        return lastUpdateText
    }


}
