package viewstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import javax.inject.Inject

/**
 * The buy request being entered: the fund account it is for, the amount, and whether the amount
 * is allowed (not under the fund's minimum, not over its maximum buy).
 */
class FundBuyState @Inject constructor() {
    val accountDetail = MutableLiveData<FundAccountDetail>()
    val amount = MutableLiveData(0L)
    var paymentMethod: PaymentMethodEnum? = null
    val minimumBuyAmount = MutableLiveData<Long?>()
    val maxBuyAmount = MutableLiveData<Long?>()
    /** An amount was entered and it is out of the fund's bounds. */
    val amountError = MutableLiveData(false)
    val canContinue = MutableLiveData(false)

    fun updateAccountDetail(detail: FundAccountDetail) {
        accountDetail.value = detail
    }

    fun updateMaxBuyAmount(max: Long) {
        maxBuyAmount.value = max
    }

    /** Takes the minimum from the fund of the account detail held. */
    fun updateMinimumBuyAmount() {
        minimumBuyAmount.value = accountDetail.value?.fundOverView?.minimumBuyAmount
    }

    fun setAmount(value: Long) {
        amount.value = value
        validateAmount()
    }

    fun validateAmount() {
        val value = amount.value ?: 0L
        val allowed = value >= (minimumBuyAmount.value ?: 0L) && value <= (maxBuyAmount.value ?: Long.MAX_VALUE)
        amountError.value = value > 0 && !allowed
        canContinue.value = value > 0 && allowed
    }
}
