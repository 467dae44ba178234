/*
 * Supplies the entries of a bottom sheet that explains financial terms of the portfolio, and
 * signals when the sheet should close. loadItems fills the public items list from four title and
 * description string pairs. requestDismiss pushes true into a single-shot event that the view
 * observes.
 */
package digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioFinancialManual
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider

class PortfolioFinancialManualBottomSheetViewModel constructor(private val res: ResourceProvider) :
    BaseViewModel() {

    val dismissSignal = SingleLiveEvent<Boolean>()

    // Bottom Sheet data
    val items = ArrayList<PortfolioFinancialManual>()

    /**
     * Appends the four entries in a fixed order without clearing the list first, so a second call
     * leaves eight items, with each pair repeated.
     */
    fun loadItems() {
        items.add(
            PortfolioFinancialManual(
                res.getString(R.string.financial_manual_title_one),
                res.getString(R.string.financial_manual_description_one)
            )
        )
        items.add(
            PortfolioFinancialManual(
                res.getString(R.string.financial_manual_title_two),
                res.getString(R.string.financial_manual_description_two)
            )
        )
        items.add(
            PortfolioFinancialManual(
                res.getString(R.string.financial_manual_title_three),
                res.getString(R.string.financial_manual_description_three)
            )
        )
        items.add(
            PortfolioFinancialManual(
                res.getString(R.string.financial_manual_title_four),
                res.getString(R.string.financial_manual_description_four)
            )
        )
    }

    fun requestDismiss() {
        dismissSignal.value = true
    }
}
