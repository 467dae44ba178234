/*
 * Holds what the receipt shows as LiveData. Each starts from a default: empty strings, NonETF,
 * SELL and a probation duration of 0. Each value changes only through its own setter.
 */
package le

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import javax.inject.Inject

/** What the receipt of a fund order shows. */
class ReceiptState @Inject constructor() {
    val dsCode = MutableLiveData("")
    val dsName = MutableLiveData("")
    val fundType = MutableLiveData(FundType.NonETF)
    val orderType = MutableLiveData(FundOrderTypeEnum.SELL)
    val orderUnit = MutableLiveData("")
    val orderAmount = MutableLiveData("")
    val probationDuration = MutableLiveData(0)

    /**
     * Each setter assigns value, which goes through LiveData's setValue. So every setter must run
     * on the main thread, or LiveData throws.
     */
    fun setDsCode(value: String) { dsCode.value = value }
    fun setDsName(value: String) { dsName.value = value }
    fun setFundType(value: FundType) { fundType.value = value }
    fun setOrderType(value: FundOrderTypeEnum) { orderType.value = value }
    fun setOrderUnit(value: String) { orderUnit.value = value }
    fun setOrderAmount(value: String) { orderAmount.value = value }
    fun setProbationDuration(value: Int) { probationDuration.value = value }
}
