/*
 * Holds the state of a fund order filter dialog: a fixed list of state options and an order type
 * list rebuilt from the fund type. Callers must call setFundType first, because orderTypeList is
 * lateinit and both preselectFilters and applyFilters read it. preselectFilters marks options by
 * setting their isSelected flags in place. applyFilters gathers the flagged options, hands them to
 * the listener and posts a dismiss event.
 */
package digital.kian.kiandigital.ui.fund.orders.filter

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterDialog.FundOrderFilterListener
import livedata.SingleLiveEvent
import orderfilter.FundStateOption
import orderfilter.FundTypeOption

class FundOrderFilterViewModel : BaseViewModel() {

    /**
     * Read only by buildOrderTypeOption; while it is null the order type list comes out empty.
     */
    private var fundType: FundType? = null

    lateinit var orderTypeList: List<FundTypeOption>

    /**
     * Built once per view model, so state selections outlive any later setFundType call. REJECTED
     * and REJECTED_CARTABLE show the same label.
     */
    val stateOptions: List<FundStateOption> = listOf(
        FundStateOption(
            FundOrderStateEnum.SUCCESS,
            R.string.status_success
        ),
        FundStateOption(
            FundOrderStateEnum.REJECTED,
            R.string.status_rejected
        ),
        FundStateOption(
            FundOrderStateEnum.REJECTED_CARTABLE,
            R.string.status_rejected
        )
    )

    /**
     * Picks the label by fund type. For ETF, BUY maps to prompt_buy and SELL to prompt_sell; for
     * NonETF they map to issuance and cash_out.
     */
    private fun buildOrderTypeOption(type: FundOrderTypeEnum):FundTypeOption? =
        when (fundType) {
            FundType.NonETF -> when (type) {
                FundOrderTypeEnum.BUY -> FundTypeOption(type, R.string.issuance)
                FundOrderTypeEnum.SELL -> FundTypeOption(type, R.string.cash_out)
            }
            FundType.ETF -> when (type) {
                FundOrderTypeEnum.BUY -> FundTypeOption(type, R.string.prompt_buy)
                FundOrderTypeEnum.SELL -> FundTypeOption(type, R.string.prompt_sell)
            }
            // No fund type set yet: no option for this order type
            else -> null
        }

    /**
     * Keeps enum order and drops the nulls, so an unset fund type gives an empty list rather than
     * an exception.
     */
    private fun buildOrderTypeList(): List<FundTypeOption> =
            FundOrderTypeEnum.values().map { buildOrderTypeOption(it) }.filterNotNull().toList()


    private var listener: FundOrderFilterListener? = null
    val dismissEvent2 = SingleLiveEvent<Boolean>()

    fun setListener(listener: FundOrderFilterListener?) {
        this.listener = listener
    }

    fun setFundType(value: FundType?) {
        fundType = value
        // Creates new option objects, so any earlier order type selections are lost.
        orderTypeList = buildOrderTypeList()
    }

    /**
     * Only sets flags to true and never clears them. A null list is skipped, and a value with no
     * matching option is ignored, such as BUY when the type list is empty.
     */
    fun preselectFilters(orderTypes: List<FundOrderTypeEnum>?, states: List<FundOrderStateEnum>?) {
        orderTypes?.let {
            for (orderType in orderTypes) {
                for (opt in orderTypeList) {
                    if (orderType == opt.orderType) {
                        opt.isSelected = true
                        break
                    }
                }
            }
        }
        states?.let {
            for (state in states) {
                for (opt in stateOptions) {
                    if (state == opt.state) {
                        opt.isSelected = true
                        break
                    }
                }
            }
        }
    }

    fun applyFilters() {
        val types = ArrayList<FundOrderTypeEnum>()
        val states = ArrayList<FundOrderStateEnum>()
        for (opt in orderTypeList) {
            if (opt.isSelected) {
                types.add(opt.orderType)
            }
        }
        for (opt in stateOptions) {
            if (opt.isSelected) {
                states.add(opt.state)
            }
        }
        // The listener gets copies, separate from the lists built in this method.
        listener?.onFiltersApplied(types.toList(), states.toList())
        dismissEvent2.postValue(true)
    }

    fun notifyDismiss() {
        dismissEvent2.postValue(true)
    }
}
