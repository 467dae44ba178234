package me

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import javax.inject.Inject

/** The sell request being entered: the units to sell, of the account's sellable units. */
class FundSellRequestState @Inject constructor() {
    val accountDetail = MutableLiveData<FundAccountDetail>()
    val amount = MutableLiveData("")
    val sellable = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData(false)

    fun setAmount(value: String) {
        amount.value = value
    }

    fun setDetail(detail: FundAccountDetail) {
        accountDetail.value = detail
    }

    /** The units entered (0 when none or not a number). */
    fun getOrderShares(): Long = amount.value?.filter(Char::isDigit)?.toLongOrNull() ?: 0L

    /** The fund's price of one unit when selling. */
    fun getOrderUnit(): Long = accountDetail.value?.fundOverView?.unitSellAmount ?: 0L

    fun updateSellable() {
        sellable.value = getOrderShares() in 1..(accountDetail.value?.sellableShares ?: 0L)
    }
}
